/*
 * Shows the values received under the keys nama, alamat, telp, email and penjelasan. btnKirim
 * stores them as one row in table_layanan_khusus and then opens MakasihActivity. onCreate fills
 * the labels, and insertDatabase later reads the same labels back, so the stored row matches what
 * the screen shows.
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

class ResponKhususInformasi : AppCompatActivity() {
            lateinit var idS : TextView
            lateinit var namaS : TextView
            lateinit var alamatS : TextView
            lateinit var teleponS : TextView
            lateinit var emailS : TextView
            lateinit var penjelasanS : TextView
            /**
             * Written into the role column of each row this screen inserts.
             */
            val role = "khusus_informasi"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_respon_khusus_informasi)
        namaS = findViewById(R.id.iniNama)
        alamatS = findViewById(R.id.iniAlamat)
        teleponS = findViewById(R.id.iniTelepon)
        emailS = findViewById(R.id.iniEmail)
        penjelasanS = findViewById(R.id.iniPenjelasan)
        if (intent.extras!=null){
            val bundle = intent.extras
            namaS.text = bundle?.getString("nama")
            alamatS.text = bundle?.getString("alamat")
            teleponS.text = bundle?.getString("telp")
            emailS.text = bundle?.getString("email")
            penjelasanS.text = bundle?.getString("penjelasan")
        }
    }

    /**
     * Each column value is taken from the label text at the moment of the call. A label that was
     * set from a missing key holds empty text, so it is stored as an empty string. The toast
     * follows the insert without checking the returned row id.
     */
    fun insertDatabase(){
            this.db.use {
                insert("table_layanan_khusus",

                    "nama" to findViewById<TextView>(R.id.iniNama).text.toString(),
                    "alamat_institusi" to findViewById<TextView>(R.id.iniAlamat).text.toString(),
                    "telepon" to findViewById<TextView>(R.id.iniTelepon).text.toString(),
                    "email" to findViewById<TextView>(R.id.iniEmail).text.toString(),
                    "penjelasan" to findViewById<TextView>(R.id.iniPenjelasan).text.toString(),
                    "role" to role
                )
                Toast.makeText(applicationContext, "Berhasil harusnya sih", Toast.LENGTH_SHORT)
                    .show()
        }
    }

    /**
     * Inserts before starting MakasihActivity and does not finish this activity. Coming back and
     * calling it again therefore inserts another row.
     */
    fun btnKirim (view: View ){
        insertDatabase()
        startActivity(Intent(this, MakasihActivity::class.java))
    }
}
