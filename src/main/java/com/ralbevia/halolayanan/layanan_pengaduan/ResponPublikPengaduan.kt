/*
 * Shows the details of a complaint passed in by the launching screen, saves them as one database
 * row and then opens a thanks screen. onCreate copies the intent extras into five TextViews.
 * btnKirim first calls insertDatabase, which reads those views back into a row, and then starts
 * MakasihActivity. The saved row therefore holds whatever the views display.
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

class ResponPublikPengaduan : AppCompatActivity() {
    lateinit var idS: TextView
    lateinit var namaS: TextView
    lateinit var alamatS: TextView
    lateinit var teleponS: TextView
    lateinit var emailS: TextView
    lateinit var penjelasanS: TextView
    /**
     * Stored in the role column of each row this screen inserts.
     */
    val role = "publik_pengaduan"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_respon_publik_pengaduan)

        namaS = findViewById(R.id.iniNama)
        alamatS = findViewById(R.id.iniAlamat)
        teleponS = findViewById(R.id.iniTelepon)
        emailS = findViewById(R.id.iniEmail)
        penjelasanS = findViewById(R.id.iniPenjelasan)

        // With no extras, the views keep their layout text. A missing key gives null, which the
        // TextView shows as empty, so an empty string is saved.
        if(intent.extras != null) {
            val bundle: Bundle? = intent.extras

            namaS.text = bundle?.getString("nama")
            alamatS.text = bundle?.getString("alamat")
            teleponS.text = bundle?.getString("telp")
            emailS.text = bundle?.getString("email")
            penjelasanS.text = bundle?.getString("penjelasan")
        }
    }

    fun insertDatabase() {
        db.use {
            // The intent keys and the column names differ: "telp" goes to "telepon" and "alamat"
            // goes to "alamat_institusi".
            insert("table_layanan_publik",
                "nama" to findViewById<TextView>(R.id.iniNama).text.toString(),
                "alamat_institusi" to findViewById<TextView>(R.id.iniAlamat).text.toString(),
                "telepon" to findViewById<TextView>(R.id.iniTelepon).text.toString(),
                "email" to findViewById<TextView>(R.id.iniEmail).text.toString(),
                "penjelasan" to findViewById<TextView>(R.id.iniPenjelasan).text.toString(),
                "role" to role)

            Toast.makeText(applicationContext, "Berhasil harusnya sih", Toast.LENGTH_SHORT).show()
        }
    }

    fun btnKirim(view: View) {
        insertDatabase()

        // The insert runs synchronously and has returned before this line.
        startActivity(Intent(this, MakasihActivity::class.java))
    }
}
