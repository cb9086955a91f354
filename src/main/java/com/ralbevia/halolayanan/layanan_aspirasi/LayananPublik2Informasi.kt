/*
 * Acts as the second step of a form: it shows a name and address passed in through the starting
 * Intent's extras, collects a phone number, an email and an explanation, and on the continue
 * button forwards all five values to ResponPublikInformasi. onCreate binds the views before
 * reading extras or wiring the click handler. The listener launches the next screen only when
 * validation passes.
 */
package com.ralbevia.halolayanan.layanan_aspirasi

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralbevia.halolayanan.R
import com.ralbevia.halolayanan.layanan_informasi.ResponPublikInformasi

class LayananPublik2Informasi : AppCompatActivity() {
    /**
     * Shows the name received under "nama2". Its current text is what gets forwarded, so if no
     * extras arrived, whatever text the view already holds is sent on.
     */
    lateinit var nama2: TextView
    lateinit var alamat2: TextView
    lateinit var Etelp: EditText
    lateinit var Eemail: EditText
    lateinit var Epenjelasan: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_publik2_informasi)

        nama2 = findViewById(R.id.iniNama2)
        alamat2 = findViewById(R.id.iniAlamat2)
        Etelp = findViewById(R.id.eTelp)
        Eemail = findViewById(R.id.eEmail)
        Epenjelasan = findViewById(R.id.ePenjelasan)


        // The incoming keys "nama2" and "alamat2" match the ones the first-step screens in this
        // package write.
        val bundle = intent.extras
        if (bundle != null) {
            nama2.text = bundle?.getString("nama2")
            alamat2.text = bundle?.getString("alamat2")
        }

        val btnLanjut = findViewById<Button>(R.id.btnLanjut)
        btnLanjut.setOnClickListener {
            if (validation()) {
                // This new local bundle shadows the incoming one. The outgoing keys drop the "2"
                // suffix, and these five keys are what ResponPublikInformasi receives.
                val bundle = Bundle()
                bundle.putString("nama", nama2.text.toString())
                bundle.putString("alamat", alamat2.text.toString())
                bundle.putString("telp", Etelp.text.toString())
                bundle.putString("email", Eemail.text.toString())
                bundle.putString("penjelasan", Epenjelasan.text.toString())


                val intent = Intent (this, ResponPublikInformasi::class.java)
                intent.putExtras(bundle)
                startActivity(intent)

            }

        }

    }

    /**
     * Checks phone, then email, then explanation, and stops at the first blank one, focusing it
     * and setting its error. Under isBlank a phone of only spaces counts as empty, so only the
     * phone field is flagged even when the other two are empty too.
     */
    private fun validation(): Boolean {
        if (findViewById<EditText>(R.id.eTelp).text.toString().isBlank()){
            findViewById<EditText>(R.id.eTelp).requestFocus()
            findViewById<EditText>(R.id.eTelp).error = "Isi Nomor Telepon anda"
            return false
        }else if (findViewById<EditText>(R.id.eEmail).text.toString().isBlank()){
            findViewById<EditText>(R.id.eEmail).requestFocus()
            findViewById<EditText>(R.id.eEmail).error = "Isi alamat Email anda"
            return false
        }else if (findViewById<EditText>(R.id.ePenjelasan).text.toString().isBlank()){
            findViewById<EditText>(R.id.ePenjelasan).requestFocus()
            findViewById<EditText>(R.id.ePenjelasan).error = "Tolong beri penjelasan"
            return false
        }

        return true
    }
}
