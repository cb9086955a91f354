/*
 * Shows form data received in intent extras and, when the send handler runs, saves it as one row
 * of table_layanan_publik tagged with role, then opens MakasihActivity. insertDatabase reads its
 * values back from the views that onCreate filled, so onCreate must run first.
 */
package com.ralbevia.halolayanan.layanan_informasi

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

class ResponPublikInformasi : AppCompatActivity() {
    /**
     * Stored in the role column of each row this screen inserts; ResponUmumInformasi uses
     * umum_informasi instead.
     */
    val role = "publik_informasi"

    lateinit var idS : TextView
    lateinit var namaS : TextView
    lateinit var alamatS : TextView
    lateinit var teleponS : TextView
    lateinit var emailS : TextView
    lateinit var penjelasanS : TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_respon_publik_informasi)

        namaS = findViewById(R.id.iniNama)
        alamatS = findViewById(R.id.iniAlamat)
        teleponS = findViewById(R.id.iniTelepon)
        emailS = findViewById(R.id.iniEmail)
        penjelasanS = findViewById(R.id.iniPenjelasan)


        // Extras keys differ from the column names: telp is stored as telepon and alamat as
        // alamat_institusi. Without extras the views keep the layout's own text, and that text is
        // what gets stored.
        if(intent.extras != null){
            namaS.text = intent.extras?.getString("nama")
            alamatS.text = intent.extras?.getString("alamat")
            teleponS.text = intent.extras?.getString("telp")
            emailS.text = intent.extras?.getString("email")
            penjelasanS.text = intent.extras?.getString("penjelasan")
        }
    }


    fun insertDatabase(){
        // The toast is shown inside the db.use block, after insert returns.
        db.use {
            insert(
                "table_layanan_publik",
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

    fun btnKirim(view: View){
        // The row is written before the thank-you screen is started.
        insertDatabase()
        startActivity(Intent(this, MakasihActivity::class.java))
    }

}
