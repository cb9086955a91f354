/*
 * Collects a full name and an address or institution name, refuses to go on while either is blank,
 * and passes both to LayananPublik2Pengaduan as intent extras. onCreate binds the two fields and
 * the button, and the click handler calls validation first, building the Bundle only when it
 * returns true.
 */
package com.ralbevia.halolayanan.layanan_pengaduan

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.ralbevia.halolayanan.R

class LayananPublikPengaduan : AppCompatActivity() {
    lateinit var Enama : EditText
    lateinit var Ealamat : EditText
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_publik_pengaduan)

        Enama = findViewById(R.id.eNamaLengkap)
        Ealamat = findViewById(R.id.eAlamatInstitusi)
        findViewById<Button>(R.id.btnLanjut).setOnClickListener{
            // When a field is blank nothing is sent and this screen stays open with the error
            // shown.
            if(!validation()) return@setOnClickListener
            val bundle = Bundle()
            // Keep these keys as "nama2" and "alamat2": LayananPublik2Pengaduan reads the same
            // names, and a renamed key reads back as null.
            bundle.putString("nama2", Enama.text.toString())
            bundle.putString("alamat2", Ealamat.text.toString())

            val there = Intent(this, LayananPublik2Pengaduan::class.java)
            there.putExtras(bundle)
            startActivity(there)
        }
    }

    /**
     * Fields are checked in order and the first blank one gets focus and the error, so with both
     * empty only the name shows it; isBlank also rejects whitespace-only text such as "   ".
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
