/*
 * Collects a name and an address or institution name, refuses to go on while either is blank, and
 * starts LayananPublik2Informasi with both values as intent extras. onCreate binds the two fields
 * and sets the button listener. The listener calls validation first and builds the intent only
 * when validation returns true.
 */
package com.ralbevia.halolayanan.layanan_informasi

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.ralbevia.halolayanan.R
import com.ralbevia.halolayanan.layanan_aspirasi.LayananPublik2Informasi

/**
 * First form step. Collects name and address and hands them to LayananPublik2Informasi.
 */
class LayananPublikInformasi : AppCompatActivity() {
    /**
     * Both fields are assigned in onCreate. Because they are lateinit, reading either one before
     * onCreate has run throws.
     */
    lateinit var Enama : EditText
    lateinit var Ealamat : EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_publik_informasi)

        Enama = findViewById(R.id.eNamaLengkap)
        Ealamat = findViewById(R.id.eAlamatInstitusi)

        findViewById<Button>(R.id.btnLanjut).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // validation has already set the focus and the error message, so returning here
                // keeps the user on this screen.
                if (!validation()) return

                val bundle = Bundle()
                // The keys "nama2" and "alamat2" must match what LayananPublik2Informasi reads, or
                // its labels stay empty.
                bundle.putString("nama2", Enama.text.toString())
                bundle.putString("alamat2", Ealamat.text.toString())

                val intent = Intent(this@LayananPublikInformasi, LayananPublik2Informasi::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })
    }

    /**
     * Checks the name before the address and stops at the first blank one, so each tap shows at
     * most one error. isBlank treats text made only of spaces as empty.
     */
    private fun validation(): Boolean {
        with(findViewById<EditText>(R.id.eNamaLengkap)) {
            if (text.toString().isBlank()) {
                findViewById<EditText>(R.id.eNamaLengkap).requestFocus()
                findViewById<EditText>(R.id.eNamaLengkap).setError("Isi nama lengkap anda")

                return false
            }
        }
        with(findViewById<EditText>(R.id.eAlamatInstitusi)) {
            if(text.toString().isBlank()) {
                findViewById<EditText>(R.id.eAlamatInstitusi).requestFocus()
                findViewById<EditText>(R.id.eAlamatInstitusi).setError("Isi Alamat atau Nama Institusi anda")
                return false
            }
        }

        return true
    }
}
