/*
 * Does the same as the public complaint screen but writes to table_layanan_umum with its own role
 * value. onCreate fills five TextViews from the intent extras. btnKirim calls insertDatabase,
 * which rebuilds a row from the text currently in those views, and then opens MakasihActivity.
 * Nothing else carries data from display to storage.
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

class ResponUmumPengaduan : AppCompatActivity() {
    lateinit var idS: TextView
    lateinit var namaS: TextView
    lateinit var alamatS: TextView
    lateinit var teleponS: TextView
    lateinit var emailS: TextView
    lateinit var penjelasanS: TextView
    /**
     * Tags every row from this screen in the role column, so these rows can be told apart from
     * those of other screens.
     */
    val role = "umum_pengaduan"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_respon_umum_pengaduan)

        namaS = findViewById(R.id.iniNama)
        alamatS = findViewById(R.id.iniAlamat)
        teleponS = findViewById(R.id.iniTelepon)
        emailS = findViewById(R.id.iniEmail)
        penjelasanS = findViewById(R.id.iniPenjelasan)

        // If extras are absent, the layout's own text is what gets stored. An absent key sets the
        // view to null, which displays as empty.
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
            // The same column set as the public table, with "telp" going to "telepon" and "alamat"
            // going to "alamat_institusi".
            insert("table_layanan_umum",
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

        // Navigation happens only after insertDatabase has finished on this thread.
        startActivity(Intent(this, MakasihActivity::class.java))
    }
}
