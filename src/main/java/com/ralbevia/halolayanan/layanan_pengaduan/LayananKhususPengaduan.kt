/*
 * First step of the complaint form. It collects a full name and an institution address and
 * requires both to be non-blank. When continue is pressed, it passes them to
 * LayananKhusus2Pengaduan as the extras nama2 and alamat2, which are the keys that activity reads.
 */
package com.ralbevia.halolayanan.layanan_pengaduan

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.ralbevia.halolayanan.R

class LayananKhususPengaduan : AppCompatActivity() {
    lateinit var Enama: EditText
    lateinit var Ealamat: EditText
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_khusus_pengaduan)
        Enama = findViewById(R.id.eNamaLengkap)
        Ealamat = findViewById(R.id.eAlamatInstitusi)

        findViewById<Button>(R.id.btnLanjut).setOnClickListener {
            // A failed check leaves its error shown on the field and leaves the click without
            // starting anything.
            if(!validation()){
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("nama2", Enama.text.toString())
            bundle.putString("alamat2", Ealamat.text.toString())
            val knowIntent = Intent(this, LayananKhusus2Pengaduan::class.java)
            knowIntent.putExtras(bundle)
            startActivity(knowIntent)
        }
    }
    private fun validation(): Boolean {
        // The name is checked before the address. When both are blank, only the name field gets
        // focus and the error. A value of only spaces counts as blank.
        if(findViewById<EditText>(R.id.eNamaLengkap).text.toString().isBlank()){
            findViewById<EditText>(R.id.eNamaLengkap).requestFocus()
            return findViewById<EditText>(R.id.eNamaLengkap).apply{error="Isi nama lengkap anda"}.run{false}
        }

        if(findViewById<EditText>(R.id.eAlamatInstitusi).text.toString().isBlank()){
            findViewById<EditText>(R.id.eAlamatInstitusi).requestFocus()
            return findViewById<EditText>(R.id.eAlamatInstitusi).apply{error="Isi Alamat atau Nama Institusi anda"}.run{false}
        }

        return true
    }

}
