/*
 * Acts as the first step of the general aspiration form: it gathers a full name and an address or
 * institution and, on the continue button, starts LayananUmum2Aspirasi with them. The launch
 * happens only after validation finds both fields non-blank.
 */
package com.ralbevia.halolayanan.layanan_aspirasi

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.ralbevia.halolayanan.R

class LayananUmumAspirasi : AppCompatActivity() {
    lateinit var Enama: EditText
    lateinit var Ealamat: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_umum_aspirasi)

        Enama = findViewById(R.id.eNamaLengkap)
        Ealamat = findViewById(R.id.eAlamatInstitusi)

        val btnLanjut = findViewById<Button>(R.id.btnLanjut)
        btnLanjut.setOnClickListener {
            if (validation()) {
                val bundle = Bundle()
                // "nama2" and "alamat2" are exactly the keys LayananUmum2Aspirasi reads in
                // onCreate. Renaming either one on only one side leaves that screen's display
                // empty or stale.
                bundle.putString("nama2", Enama.text.toString())
                bundle.putString("alamat2", Ealamat.text.toString())

                val intent = Intent (this, LayananUmum2Aspirasi::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

    }

    /**
     * Tests the name and then the address, returning at the first blank field. For example, input
     * of just "   " fails isBlank, so that field gets focus and its message and nothing is
     * launched.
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
