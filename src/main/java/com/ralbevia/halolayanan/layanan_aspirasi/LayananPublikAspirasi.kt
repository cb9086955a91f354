/*
 * Runs the first step of the public aspiration form: it collects a full name and an address or
 * institution name, and when both are filled it passes them to LayananPublik2Aspirasi. The text is
 * read when the button is clicked, so edits made after a failed attempt are what get sent.
 */
package com.ralbevia.halolayanan.layanan_aspirasi

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.ralbevia.halolayanan.R

class LayananPublikAspirasi : AppCompatActivity() {
    lateinit var Enama: EditText
    lateinit var Ealamat: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_publik_aspirasi)

        Enama = findViewById(R.id.eNamaLengkap)
        Ealamat = findViewById(R.id.eAlamatInstitusi)

        val btnLanjut = findViewById<Button>(R.id.btnLanjut)
        btnLanjut.setOnClickListener {
            if (validation()) {
                val bundle = Bundle()
                // These keys carry the "2" suffix, matching what the second-step screens shown
                // here, such as LayananUmum2Aspirasi, read back.
                bundle.putString("nama2", Enama.text.toString())
                bundle.putString("alamat2", Ealamat.text.toString())

                val intent = Intent (this, LayananPublik2Aspirasi::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    /**
     * Checks the name before the address. Only the first blank field gets focus and an error, so a
     * user who left both empty sees the address message only after filling in the name.
     */
    private fun validation(): Boolean {

        if (findViewById<EditText>(R.id.eNamaLengkap).text.toString().isBlank()){
            findViewById<EditText>(R.id.eNamaLengkap).requestFocus()
            findViewById<EditText>(R.id.eNamaLengkap).error = "Isi nama lengkap anda"
            return false
        }else if (findViewById<EditText>(R.id.eAlamatInstitusi).text.toString().isBlank()){
            findViewById<EditText>(R.id.eAlamatInstitusi).requestFocus()
            findViewById<EditText>(R.id.eAlamatInstitusi).error = "Isi Alamat atau Nama Institusi anda"
            return false
        }
        return true
    }

}
