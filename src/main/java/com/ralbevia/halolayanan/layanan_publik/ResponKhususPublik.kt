/*
 * Shows a public special-service request read from the extras nama, alamat, telp, email and
 * penjelasan. On send, it stores the request as one row in table_layanan_khusus with role
 * khusus_publik, then opens MakasihActivity. onCreate fills the TextViews, and insertDatabase()
 * later reads those same views back by id, so whatever they display is what gets saved.
 */
package com.ralbevia.halolayanan.layanan_publik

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

class ResponKhususPublik : AppCompatActivity() {

    lateinit var namaS : TextView
    lateinit var alamatS: TextView
    lateinit var teleponS: TextView
    lateinit var emailS: TextView
    lateinit var penjelasanS: TextView
    lateinit var idS:TextView
    /**
     * Fixed value written to the role column of every row this screen inserts.
     */
    val role = "khusus_publik"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_respon_khusus_publik)
        namaS = findViewById(R.id.iniNama)
        alamatS = findViewById(R.id.iniAlamat)
        teleponS = findViewById(R.id.iniTelepon)
        emailS = findViewById(R.id.iniEmail)
        penjelasanS = findViewById(R.id.iniPenjelasan)
        // Missing extras leave each TextView with its layout text, which insertDatabase() would
        // then store.
        if(intent.extras != null){
            val bundle: Bundle? = intent.extras
            namaS.text = bundle?.getString("nama")
            alamatS.text = bundle?.getString("alamat")
            teleponS.text = bundle?.getString("telp")
            emailS.text = bundle?.getString("email")
            penjelasanS.text = bundle?.getString("penjelasan")
        }
    }
    fun insertDatabase(){
        db.use {
            // Anko's insert writes each column-to-value pair into one new row of
            // table_layanan_khusus, and the toast runs afterwards inside the same db.use block.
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
     * Saves first, then starts MakasihActivity. This activity is not finished, so it stays on the
     * back stack.
     */
    fun btnKirim(view: View) {
        insertDatabase()
        val move = Intent(this, MakasihActivity::class.java)
        startActivity(move)
    }
}
