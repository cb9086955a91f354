/*
 * First step of the public general-service form: collects a full name and an institution name or
 * address. Once both pass validation(), it starts LayananUmum2Publik with them as the extras nama2
 * and alamat2, the keys that screen reads back.
 */
package com.ralbevia.halolayanan.layanan_publik

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.ralbevia.halolayanan.R

class LayananUmumPublik : AppCompatActivity() {

    lateinit var Enama:EditText
    lateinit var Ealamat:EditText
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_umum_publik)
        Enama = findViewById(R.id.eNamaLengkap)
        Ealamat = findViewById(R.id.eAlamatInstitusi)
        // While validation() returns false no Intent is started, so the user stays here with the
        // error shown on the field.
        findViewById<Button>(R.id.btnLanjut).setOnClickListener {
            if (validation()){
                val bundle = Bundle()
                bundle.putString("nama2",Enama.text.toString())
                bundle.putString("alamat2",Ealamat.text.toString())
                val move = Intent(this,LayananUmum2Publik::class.java)
                move.putExtras(bundle)
                startActivity(move)
            }
        }
    }
    /**
     * Tests the name before the institution field, so only the first blank one gets focus and an
     * error message. Text made only of spaces counts as blank.
     */
    private fun validation():Boolean{
        if (findViewById<EditText>(R.id.eNamaLengkap).text.toString().isBlank()){
            findViewById<EditText>(R.id.eNamaLengkap).requestFocus()
            findViewById<EditText>(R.id.eNamaLengkap).error = "Isi nama lengkap anda"
            return false
        }else if (findViewById<EditText>(R.id.eAlamatInstitusi).text.toString().isBlank()) {
            findViewById<EditText>(R.id.eAlamatInstitusi).requestFocus()
            findViewById<EditText>(R.id.eAlamatInstitusi).error = "Isi Alamat atau Nama Institusi anda"
            return false
        }
        return true
    }
}
