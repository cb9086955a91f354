/*
 * Shows the details of a public aspiration submission taken from Intent extras and, on send, saves
 * them as one row in table_layanan_publik before opening MakasihActivity. onCreate binds the text
 * fields and fills them. btnKirim runs insertDatabase, which copies the field texts into column
 * pairs, then moves on to the thank-you screen.
 */
package com.ralbevia.halolayanan.layanan_aspirasi

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ralbevia.halolayanan.R
import com.ralbevia.halolayanan.MakasihActivity
import com.ralbevia.halolayanan.sqlite_database.db
import kotlinx.android.synthetic.main.activity_respon_publik_aspirasi.*
import org.jetbrains.anko.db.insert

class ResponPublikAspirasi : AppCompatActivity() {
    lateinit var namaS: TextView
    lateinit var idS: TextView
    lateinit var alamatS: TextView
    lateinit var teleponS : TextView
    lateinit var emailS: TextView
    lateinit var penjelasanS: TextView
    /**
     * Saved in the role column of each row inserted here, marking it as a public aspiration entry.
     */
    val role:String = "publik_aspirasi"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_respon_publik_aspirasi)

        namaS = findViewById(R.id.iniNama)
        alamatS = findViewById(R.id.iniAlamat)
        teleponS = findViewById(R.id.iniTelepon)
        emailS = findViewById(R.id.iniEmail)
        penjelasanS = findViewById(R.id.iniPenjelasan)


        // If the Intent has no extras, the fields keep their layout text. An absent key yields
        // null, which leaves that field blank.
        if (intent.extras != null){
            val data: Bundle? = intent.extras
            namaS.text = data?.getString("nama")
            alamatS.text = data?.getString("alamat")
            teleponS.text = data?.getString("telp")
            emailS.text = data?.getString("email")
            penjelasanS.text = data?.getString("penjelasan")
        }
    }


    fun insertDatabase() {
        db.use{
            // Each column takes the current text of its view, so the row matches what onCreate
            // displayed.
            insert("table_layanan_publik",
                "nama" to iniNama.text.toString(),
                "alamat_institusi" to iniAlamat.text.toString(),
                "telepon" to iniTelepon.text.toString(),
                "email" to iniEmail.text.toString(),
                "penjelasan" to iniPenjelasan.text.toString(),
                "role" to role)

            Toast.makeText(applicationContext, "Berhasil harusnya sih", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * The row is written before MakasihActivity starts, and this activity remains underneath it.
     * The View parameter is not used.
     */
    fun btnKirim(view: View){
        insertDatabase()
        startActivity(Intent(this@ResponPublikAspirasi, MakasihActivity::class.java))
    }
}
