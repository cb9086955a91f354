/*
 * Collects a name and an address, blocks progress while either is blank, and opens
 * LayananUmum2Informasi with the two values as extras.
 */
package com.ralbevia.halolayanan.layanan_informasi

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.ralbevia.halolayanan.R

/**
 * Same flow as LayananPublikInformasi but with its own layout. It feeds LayananUmum2Informasi
 * under the same keys.
 */
class LayananUmumInformasi : AppCompatActivity() {
    /**
     * Assigned in onCreate from the same ids that validation looks up again, so each pair refers
     * to one view per field.
     */
    lateinit var Enama : EditText
    lateinit var Ealamat : EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_umum)

        Enama = findViewById(R.id.eNamaLengkap)
        Ealamat = findViewById(R.id.eAlamatInstitusi)

        findViewById<Button>(R.id.btnLanjut).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When the check fails, the focus and error are already set, so no bundle or
                // intent is built.
                if (!validation()) return

                val bundle = Bundle()
                // These keys must stay in step with what LayananUmum2Informasi reads.
                bundle.putString("nama2", Enama.text.toString())
                bundle.putString("alamat2", Ealamat.text.toString())

                val intent = Intent(this@LayananUmumInformasi, LayananUmum2Informasi::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })
    }

    /**
     * The name is tested before the address, and the first blank field returns false at once. A
     * blank address is therefore reported only after the name is filled. Text made only of
     * whitespace counts as blank.
     */
    private fun validation(): Boolean {
        with(findViewById<EditText>(R.id.eNamaLengkap)){
            if (text.toString().isBlank()){
                findViewById<EditText>(R.id.eNamaLengkap).requestFocus()
                findViewById<EditText>(R.id.eNamaLengkap).setError("Isi nama lengkap anda")

                return false
            }
        }
        with(findViewById<EditText>(R.id.eAlamatInstitusi)){
            if (text.toString().isBlank()) {
                findViewById<EditText>(R.id.eAlamatInstitusi).requestFocus()
                findViewById<EditText>(R.id.eAlamatInstitusi).setError("Isi Alamat atau Nama Institusi anda")

                return false
            }
        }

        return true
    }
}
