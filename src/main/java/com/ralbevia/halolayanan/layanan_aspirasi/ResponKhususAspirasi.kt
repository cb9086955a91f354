/*
 * Shows the details of a special aspiration submission passed in through Intent extras and, when
 * sent, stores them as one row in table_layanan_khusus before opening MakasihActivity. onCreate
 * binds the text fields and fills them from the extras. btnKirim then calls insertDatabase, which
 * reads the same fields back into the row. Data thus travels from the extras to the views and then
 * to the database.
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
import kotlinx.android.synthetic.main.activity_respon_khusus_aspirasi.*
import org.jetbrains.anko.db.insert

class ResponKhususAspirasi : AppCompatActivity() {
    lateinit var namaS: TextView
    lateinit var idS: TextView
    lateinit var alamatS: TextView
    lateinit var teleponS : TextView
    lateinit var emailS: TextView
    lateinit var penjelasanS: TextView
    /**
     * Written into the role column of every row this screen inserts, so the row can be told apart
     * from rows saved by other screens.
     */
    val role = "khusus_aspirasi"
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_respon_khusus_aspirasi)

        namaS = findViewById(R.id.iniNama)
        alamatS = findViewById(R.id.iniAlamat)
        teleponS = findViewById(R.id.iniTelepon)
        emailS = findViewById(R.id.iniEmail)
        penjelasanS = findViewById(R.id.iniPenjelasan)

        // With no extras, the fields keep their layout text. A missing key gives null, which shows
        // that field as empty.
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
            // Values are read from the views at insert time, so whatever onCreate placed in them
            // is what gets saved.
            insert("table_layanan_khusus",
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
     * Inserts first and then opens MakasihActivity. This screen is not finished, so it stays on
     * the back stack. The View argument is unused.
     */
    fun btnKirim(view: View){
        insertDatabase()
        startActivity(Intent(this@ResponKhususAspirasi, MakasihActivity::class.java))
    }
}
