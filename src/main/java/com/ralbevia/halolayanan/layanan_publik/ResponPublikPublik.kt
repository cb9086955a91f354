/*
 * Shows a public-service submission passed in through intent extras, then saves it and opens a
 * thank-you screen. onCreate fills five TextViews from the extras. btnKirim calls insertDatabase,
 * which reads those same views back by id and inserts one row into table_layanan_publik tagged
 * with role. Only after that does it start MakasihActivity.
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

class ResponPublikPublik : AppCompatActivity() {
    lateinit var idS: TextView
    lateinit var namaS: TextView
    lateinit var alamatS: TextView
    lateinit var teleponS: TextView
    lateinit var emailS: TextView
    lateinit var penjelasanS: TextView
    /**
     * A fixed value that insertDatabase writes into the role column of every row saved from this
     * screen.
     */
    val role = "publik_publik"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_respon_publik_publik)

        namaS = findViewById(R.id.iniNama)
        alamatS = findViewById(R.id.iniAlamat)
        teleponS = findViewById(R.id.iniTelepon)
        emailS = findViewById(R.id.iniEmail)
        penjelasanS = findViewById(R.id.iniPenjelasan)

        // With no extras, the views keep their layout text. If a single key is missing, getString
        // returns null, the view shows empty, and an empty string is saved later.
        if (intent.extras != null){
            namaS.text = intent.extras?.getString("nama")
            alamatS.text = intent.extras?.getString("alamat")
            teleponS.text = intent.extras?.getString("telp")
            emailS.text = intent.extras?.getString("email")
            penjelasanS.text = intent.extras?.getString("penjelasan")

        }
    }

    /**
     * Values come from the views, not the intent, so the row holds whatever is displayed when the
     * button is tapped.
     */
    fun insertDatabase(){
        db.use {
            insert("table_layanan_publik",
                "nama" to findViewById<TextView>(R.id.iniNama).text.toString(),
                "alamat_institusi" to findViewById<TextView>(R.id.iniAlamat).text.toString(),
                "telepon" to findViewById<TextView>(R.id.iniTelepon).text.toString(),
                "email" to findViewById<TextView>(R.id.iniEmail).text.toString(),
                "penjelasan" to findViewById<TextView>(R.id.iniPenjelasan).text.toString(),
                "role" to role
            )
            Toast.makeText(applicationContext, "Berhasil harusnya sih",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The insert runs synchronously first, so the row exists before the thank-you screen opens.
     * This activity is not finished, so Back returns to it.
     */
    fun btnKirim(view: View) {
        insertDatabase()
        val i = Intent(this, MakasihActivity::class.java)
        startActivity(i)
    }
}
