/*
 * Second step of the form. It shows the name and address handed over by the first step, collects
 * phone, email and an explanation, and forwards all five values to ResponUmumInformasi. onCreate
 * fills the labels once from the extras. The button listener runs validation and, only if it
 * passes, reads the labels and the three inputs into a new bundle.
 */
package com.ralbevia.halolayanan.layanan_informasi

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.ralbevia.halolayanan.R

class LayananUmum2Informasi : AppCompatActivity() {
    lateinit var nama2 : TextView
    lateinit var alamat2 : TextView
    lateinit var Etelp : EditText
    lateinit var Eemail : EditText
    lateinit var Epenjelasan : EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_umum2)

        nama2 = findViewById(R.id.iniNama2)
        alamat2 = findViewById(R.id.iniAlamat2)
        Etelp = findViewById(R.id.eTelp)
        Eemail = findViewById(R.id.eEmail)
        Epenjelasan = findViewById(R.id.ePenjelasan)


        // When the activity starts without extras, the labels keep their layout text. When only
        // one key is missing, getString gives null and the label shows empty text, which is later
        // sent on as an empty string.
        if (intent.extras!=null){
            val bundle = intent.extras
            nama2.text = bundle?.getString("nama2")
            alamat2.text = bundle?.getString("alamat2")
        }

        findViewById<Button>(R.id.btnLanjut).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!validation()) return

                val bundle = Bundle()
                // Name and address come from the labels and are not checked again, so whatever the
                // previous step sent is passed on. These keys match the ones ResponUmumInformasi
                // reads.
                bundle.putString("nama", nama2.text.toString())
                bundle.putString("alamat", alamat2.text.toString())
                bundle.putString("telp", Etelp.text.toString())
                bundle.putString("email", Eemail.text.toString())
                bundle.putString("penjelasan", Epenjelasan.text.toString())

                val intent = Intent(this@LayananUmum2Informasi, ResponUmumInformasi::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })
    }

    /**
     * Checks phone, then email, then explanation, and stops at the first blank one, so only that
     * field gets the focus and an error. Phone and email are tested only for being non-blank, so
     * any other text passes; for example, "abc" is accepted as an email.
     */
    private fun validation(): Boolean {
        with(findViewById<EditText>(R.id.eTelp)){
            if (text.toString().isBlank()){
                findViewById<EditText>(R.id.eTelp).requestFocus()
                findViewById<EditText>(R.id.eTelp).setError("Isi Nomor Telepon anda")

                return false
            }
        }
        with(findViewById<EditText>(R.id.eEmail)){
            if (text.toString().isBlank()){
                findViewById<EditText>(R.id.eEmail).requestFocus()
                findViewById<EditText>(R.id.eEmail).setError("Isi alamat Email anda")

                return false
            }
        }
        with(findViewById<EditText>(R.id.ePenjelasan)){
            if (text.toString().isBlank()){
                findViewById<EditText>(R.id.ePenjelasan).requestFocus()
                findViewById<EditText>(R.id.ePenjelasan).setError("Tolong beri penjelasan")

                return false
            }
        }

        return true
    }
}
