/*
 * First form of the special path: it collects a full name and an institution name or address, and
 * once both are non-blank it starts LayananKhusus2Aspirasi with them as extras. The keys nama2 and
 * alamat2 are the ones LayananKhusus2Aspirasi reads in its onCreate, so renaming either side
 * breaks the hand-off.
 */
package com.ralbevia.halolayanan.layanan_aspirasi

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.ralbevia.halolayanan.R

class LayananKhususAspirasi : AppCompatActivity() {
    lateinit var Enama: EditText
    lateinit var Ealamat: EditText


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_khusus_aspirasi)
        Enama = findViewById(R.id.eNamaLengkap)
        Ealamat = findViewById(R.id.eAlamatInstitusi)


        findViewById<Button>(R.id.btnLanjut).setOnClickListener {
            if (validation()) {
                val bundle = Bundle()
                bundle.putString("nama2", Enama.text.toString())
                bundle.putString("alamat2", Ealamat.text.toString())
                val intent = Intent(this, LayananKhusus2Aspirasi::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            } else return@setOnClickListener
        }
    }

    /**
     * Checks the name before the address; only the first blank field gets focus and an error, so
     * with both empty the user sees just the name error until it is filled.
     */
    private fun validation(): Boolean {
        if (findViewById<EditText>(R.id.eNamaLengkap).text.toString().isBlank()) {
            findViewById<EditText>(R.id.eNamaLengkap).requestFocus()
            findViewById<EditText>(R.id.eNamaLengkap).error = "Isi nama lengkap anda"
            return false
        } else if (findViewById<EditText>(R.id.eAlamatInstitusi).text.toString().isBlank()) {
            findViewById<EditText>(R.id.eAlamatInstitusi).requestFocus()
            findViewById<EditText>(R.id.eAlamatInstitusi).error = "Isi Alamat atau Nama Institusi anda"
            return false
        } else
            return true

    }


}
