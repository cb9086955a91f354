/*
 * First step of the general complaint flow: reads a full name and an address or institution name,
 * rejects blank input, and starts LayananUmum2Pengaduan with both values as extras. The click
 * handler only builds and sends the Bundle after validation returns true.
 */
package com.ralbevia.halolayanan.layanan_pengaduan

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.ralbevia.halolayanan.R

class LayananUmumPengaduan : AppCompatActivity() {
    lateinit var Enama : EditText
    lateinit var Ealamat : EditText
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_umum_pengaduan)

        Enama = findViewById(R.id.eNamaLengkap)
        Ealamat = findViewById(R.id.eAlamatInstitusi)
        findViewById<Button>(R.id.btnLanjut).setOnClickListener{
            if(!validation()) return@setOnClickListener
            val bundle = Bundle()
            // These keys must match the "nama2" and "alamat2" that LayananUmum2Pengaduan reads in
            // its onCreate.
            bundle.putString("nama2", Enama.text.toString())
            bundle.putString("alamat2", Ealamat.text.toString())

            val there = Intent(this, LayananUmum2Pengaduan::class.java)
            there.putExtras(bundle)
            startActivity(there)
        }
    }

    /**
     * The name is checked before the address; the first blank field gets focus and the message,
     * and the later field is not examined.
     */
    private fun validation() : Boolean{
        if(findViewById<EditText>(R.id.eNamaLengkap).text.toString().isBlank()){
            findViewById<EditText>(R.id.eNamaLengkap).requestFocus()
            findViewById<EditText>(R.id.eNamaLengkap).error = "Isi nama lengkap anda"
            return false
        }
        else if (findViewById<EditText>(R.id.eAlamatInstitusi).text.toString().isBlank()){
            findViewById<EditText>(R.id.eAlamatInstitusi).requestFocus()
            findViewById<EditText>(R.id.eAlamatInstitusi).error = "Isi Alamat atau Nama Institusi anda"
            return false
        }

        return true
    }
}
