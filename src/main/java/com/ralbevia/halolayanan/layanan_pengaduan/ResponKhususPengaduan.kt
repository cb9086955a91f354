/*
 * Shows the five complaint values received as extras and, when btnKirim is called, stores them as
 * one row in table_layanan_khusus through Anko's insert, then opens MakasihActivity. The row is
 * built from the TextViews, not from the intent, so it saves exactly what the screen displays. The
 * role column is filled with the fixed value held in role.
 */
package com.ralbevia.halolayanan.layanan_pengaduan

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ralbevia.halolayanan.MakasihActivity
import com.ralbevia.halolayanan.R
import com.ralbevia.halolayanan.sqlite_database.db
import org.jetbrains.anko.db.insert

class ResponKhususPengaduan : AppCompatActivity() {
    lateinit var namaS : TextView
    lateinit var alamatS : TextView
    lateinit var teleponS : TextView
    lateinit var emailS : TextView
    lateinit var penjelasanS : TextView
    lateinit var idS : TextView

    /**
     * Written into the role column of each row this screen inserts, marking where the row came
     * from.
     */
    val role ="khusus_pengaduan"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_respon_khusus_pengaduan)
        namaS = findViewById(R.id.iniNama)
        alamatS = findViewById(R.id.iniAlamat)
        teleponS = findViewById(R.id.iniTelepon)
        emailS = findViewById(R.id.iniEmail)
        penjelasanS = findViewById(R.id.iniPenjelasan)

        if(intent.extras != null){
            val bundle2 = intent.extras
            namaS.text = bundle2?.getString("nama")
            alamatS.text = bundle2?.getString("alamat")
            teleponS.text = bundle2?.getString("telp")
            emailS.text = bundle2?.getString("email")
            penjelasanS.text = bundle2?.getString("penjelasan")
        }
    }

    /**
     * db.use runs the insert on the helper's database and the toast follows inside the same block;
     * column names here must match the table's columns.
     */
    fun insertDatabase(){
        this.db.use{
            insert("table_layanan_khusus",
                "nama" to findViewById<TextView>(R.id.iniNama).text.toString(),
                "alamat_institusi" to findViewById<TextView>(R.id.iniAlamat).text.toString(),
                "telepon" to findViewById<TextView>(R.id.iniTelepon).text.toString(),
                "email" to findViewById<TextView>(R.id.iniEmail).text.toString(),
                "penjelasan" to findViewById<TextView>(R.id.iniPenjelasan).text.toString(),
                "role" to role
            )
            Toast.makeText(applicationContext, "Berhasil harusnya sih", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Has the View parameter a layout onClick handler needs; the insert runs before
     * MakasihActivity is started, so the row is written before the screen changes.
     */
    public fun btnKirim(view: View){
        insertDatabase()
        val intentKirim = Intent(this, MakasihActivity::class.java)
        startActivity(intentKirim)
    }
}
