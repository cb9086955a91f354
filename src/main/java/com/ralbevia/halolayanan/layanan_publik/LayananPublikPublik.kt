/*
 * First step of the public-service form. It collects a full name and an institution name or
 * address, checks that neither is blank, and opens LayananPublik2Publik with both values. They
 * travel in a Bundle under nama2 and alamat2, the keys the next screen reads into its labels.
 */
package com.ralbevia.halolayanan.layanan_publik

import android.content.Intent
import android.os.Bundle
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.ralbevia.halolayanan.R

import kotlinx.android.synthetic.main.activity_layanan_publik_publik.*

class LayananPublikPublik : AppCompatActivity() {
    lateinit var Enama: EditText
    lateinit var Ealamat: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_publik_publik)

        Enama = findViewById(R.id.eNamaLengkap)
        Ealamat = findViewById(R.id.eAlamatInstitusi)

        btnLanjut.setOnClickListener {
            if (!validation()) {
                return@setOnClickListener
            } else {

                val bundle = Bundle()
                // These key names must match the ones LayananPublik2Publik looks up, or its labels
                // are left unchanged.
                bundle.putString("nama2", Enama.text.toString())
                bundle.putString("alamat2", Ealamat.text.toString())

                val intent = Intent(
                    this,
                    LayananPublik2Publik::class.java
                )

                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    // Checks the name before the address and stops at the first blank field. An empty form
    // therefore shows only the name error and focuses the name field.
    private fun validation(): Boolean {

        if (eNamaLengkap.text.toString().isBlank()) {
            eNamaLengkap.requestFocus()
            eNamaLengkap.error = "Isi nama lengkap anda"
            return false
        } else if (eAlamatInstitusi.text.toString().isBlank()) {
            eAlamatInstitusi.requestFocus()
            eAlamatInstitusi.error = "Isi Alamat atau Nama Institusi anda"
            return false

        }

        return true
    }
}
