/*
 * Shows a submitted service request and saves it. onCreate fills five TextViews from the intent
 * extras keyed "na", "alamat", "telp", "email" and "penjelasan". btnKirim then calls
 * insertDatabase, which reads those same TextViews back and writes them as one row of
 * table_layanan_umum before MakasihActivity opens. What gets stored is therefore whatever the
 * views display when the button is pressed.
 */
package com.ralbevia.halolayanan

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.ralbevia.halolayanan.sqlite_database.db

import org.jetbrains.anko.db.insert

class Respon : AppCompatActivity() {

    lateinit var idS: TextView
    lateinit var namaS: TextView
    lateinit var alamatS: TextView
    lateinit var teleponS: TextView
    lateinit var emailS: TextView
    lateinit var penjelasanS: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_respon)

        namaS = findViewById(R.id.iniNama)
        alamatS = findViewById(R.id.iniAlamat)
        teleponS = findViewById(R.id.iniTelepon)
        emailS = findViewById(R.id.iniEmail)
        penjelasanS = findViewById(R.id.iniPenjelasan)


        // Without extras, the views keep their layout text, and insertDatabase stores that text. A
        // missing key yields a null string, which the view shows as empty.
        if(intent.extras!= null){
            val diterima = intent.extras
            namaS.text = diterima?.getString("na")
            alamatS.text = diterima?.getString("alamat")
            teleponS.text = diterima?.getString("telp")
            emailS.text = diterima?.getString("email")
            penjelasanS.text = diterima?.getString("penjelasan")
        }
    }



    fun insertDatabase() {

        db.use {
            val nama = findViewById<TextView>(R.id.iniNama).text.toString()
            val alamat = findViewById<TextView>(R.id.iniAlamat).text.toString()
            val telepon = findViewById<TextView>(R.id.iniTelepon).text.toString()
            val email = findViewById<TextView>(R.id.iniEmail).text.toString()
            val penjelasan = findViewById<TextView>(R.id.iniPenjelasan).text.toString()

            // Only these five columns receive values from this call. Each value is the current
            // text of the matching view, converted to a String.
            insert(
                "table_layanan_umum",
                "nama" to nama,
                "alamat_institusi" to alamat,
                "telepon" to telepon,
                "email" to email,
                "penjelasan" to penjelasan)

            Toast.makeText(applicationContext, "Berhasil harusnya sih", Toast.LENGTH_SHORT).show()

        }

    }

    fun btnKirim(view: View) {
        // The insert finishes before the thanks screen starts, so the new row is already in the
        // table the next time the list is loaded.
        insertDatabase()
        startActivity(Intent(this, MakasihActivity::class.java))
    }
}
