/*
 * Shows form data received in intent extras and, when the send handler runs, saves it as one row
 * of table_layanan_umum tagged with role, then opens MakasihActivity. onCreate has to populate the
 * views first, because insertDatabase reads its values from them and not from the extras.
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

class ResponUmumInformasi : AppCompatActivity() {
    /**
     * Stored in the role column of each row this screen inserts; ResponPublikInformasi uses
     * publik_informasi instead.
     */
    val role = "umum_informasi"

    lateinit var idS : TextView
    lateinit var namaS : TextView
    lateinit var alamatS : TextView
    lateinit var teleponS : TextView
    lateinit var emailS : TextView
    lateinit var penjelasanS : TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_respon_umum_informasi)

        namaS = findViewById(R.id.iniNama)
        alamatS = findViewById(R.id.iniAlamat)
        teleponS = findViewById(R.id.iniTelepon)
        emailS = findViewById(R.id.iniEmail)
        penjelasanS = findViewById(R.id.iniPenjelasan)


        // The key telp fills the view later saved as telepon, and alamat fills the one saved as
        // alamat_institusi. With no extras the views keep the layout's text, which is then stored.
        if(intent.extras != null){
            namaS.text = intent.extras?.getString("nama")
            alamatS.text = intent.extras?.getString("alamat")
            teleponS.text = intent.extras?.getString("telp")
            emailS.text = intent.extras?.getString("email")
            penjelasanS.text = intent.extras?.getString("penjelasan")
        }
    }


    fun insertDatabase(){
        // The insert runs through the app's db helper, and the toast follows once insert returns.
        db.use {
            insert(
                "table_layanan_umum",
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
        // Saving happens before MakasihActivity is launched.
        insertDatabase()
        startActivity(Intent(this,MakasihActivity::class.java))
    }

}
