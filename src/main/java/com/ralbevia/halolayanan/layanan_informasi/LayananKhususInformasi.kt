/*
 * First step of the special information request. It collects a full name and an institution name
 * or address, and once both are non-blank it passes them as nama2 and alamat2 to
 * LayananKhusus2Informasi. Enama and Ealamat, and the synthetic ids read in validation, refer to
 * the same two EditTexts.
 */
package com.ralbevia.halolayanan.layanan_informasi

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.ralbevia.halolayanan.R
import kotlinx.android.synthetic.main.activity_layanan_khusus.*

class LayananKhususInformasi : AppCompatActivity() {

    lateinit var Enama: EditText
    lateinit var Ealamat: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_khusus)

        Enama = findViewById(R.id.eNamaLengkap)
        Ealamat = findViewById(R.id.eAlamatInstitusi)

        btnLanjut.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Nothing is sent when validation fails, because the first blank field already
                // shows its error.
                if (!validation()){
                    return
                }
                val bundleCore2 = Bundle()
                bundleCore2.putString("nama2", Enama.text.toString())
                bundleCore2.putString("alamat2", Ealamat.text.toString())

                val intent2 = Intent(this@LayananKhususInformasi, LayananKhusus2Informasi::class.java)
                intent2.putExtras(bundleCore2)
                startActivity(intent2)
            }
        })
    }
    // The name is checked before the address, so with both blank only the name is flagged.
    private fun validation() : Boolean{
        if (eNamaLengkap.text.toString().isBlank()){
            eNamaLengkap.requestFocus()
            eNamaLengkap.error = "Isi nama lengkap anda"
            return false
        }
        if (eAlamatInstitusi.text.toString().isBlank()){
            eAlamatInstitusi.requestFocus()
            eAlamatInstitusi.error = "Isi Alamat atau Nama Institusi anda"
            return false
        }
        return true
    }
}
