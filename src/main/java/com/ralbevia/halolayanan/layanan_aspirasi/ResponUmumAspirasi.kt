/*
 * Shows the contact details and explanation handed over in intent extras. On send, it stores them
 * as one row of table_layanan_umum and then opens MakasihActivity. onCreate binds the TextViews
 * and fills them from the extras. insertDatabase later reads the same views back through the
 * synthetic ids, so what is stored is exactly what is on screen.
 */
package com.ralbevia.halolayanan.layanan_aspirasi

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ralbevia.halolayanan.MakasihActivity
import com.ralbevia.halolayanan.R
import com.ralbevia.halolayanan.sqlite_database.db
import kotlinx.android.synthetic.main.activity_respon_umum_aspirasi.*
import org.jetbrains.anko.db.insert

class ResponUmumAspirasi : AppCompatActivity() {
    lateinit var idS: TextView
    lateinit var namaS: TextView
    lateinit var alamatS: TextView
    lateinit var teleponS:TextView
    lateinit var emailS:TextView
    lateinit var penjelasanS: TextView
    /**
     * Constant written to the role column of every row this screen inserts.
     */
    val role = "umum_aspirasi"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_respon_umum_aspirasi)
        namaS = findViewById(R.id.iniNama)
        alamatS = findViewById(R.id.iniAlamat)
        teleponS = findViewById(R.id.iniTelepon)
        emailS = findViewById(R.id.iniEmail)
        penjelasanS = findViewById(R.id.iniPenjelasan)
        // A key missing from the extras gives null, which leaves that TextView empty.
        if (intent.extras != null){
            val extra = intent.extras
            namaS.text = extra?.getString("nama")
            alamatS.text = extra?.getString("alamat")
            teleponS.text = extra?.getString("telp")
            emailS.text = extra?.getString("email")
            penjelasanS.text = extra?.getString("penjelasan")
        }
    }

    fun insertDatabase(){
        db.use {
            insert("table_layanan_umum",
                "nama" to iniNama.text.toString(),
                "alamat_institusi" to iniAlamat.text.toString(),
                "telepon" to iniTelepon.text.toString(),
                "email" to iniEmail.text.toString(),
                "penjelasan" to iniPenjelasan.text.toString(),
                "role" to role
            )
            Toast.makeText(applicationContext, "Berhasil harusnya sih", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The insert runs synchronously, so the row is written before the next screen starts.
     */
    fun btnKirim(view: View){
        insertDatabase()
        val i = Intent(this, MakasihActivity::class.java)
        startActivity(i)
    }
}
