/*
 * Second step of the special-service form. It shows the name and address passed in by the previous
 * screen, collects phone, email and an explanation, and sends all five values on to
 * ResponKhususPublik. The lateinit view fields are bound in onCreate before the button listener
 * can read them. Validation reads the same views through the synthetic layout accessors. Values
 * arrive under the keys nama2 and alamat2 and leave under nama, alamat, telp, email and
 * penjelasan, so the next screen must read the new keys.
 */
package com.ralbevia.halolayanan.layanan_publik

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.ralbevia.halolayanan.R

import kotlinx.android.synthetic.main.activity_layanan_khusus2_publik.*

class LayananKhusus2Publik : AppCompatActivity() {

    lateinit var nama2: TextView
    lateinit var alamat2: TextView
    lateinit var Etelp: EditText
    lateinit var Eemail: EditText
    lateinit var Epenjelasan: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_khusus2_publik)

            nama2 = findViewById(R.id.iniNama2)
            alamat2 = findViewById(R.id.iniAlamat2)
            Etelp = findViewById(R.id.eTelp)
            Eemail = findViewById(R.id.eEmail)
            Epenjelasan = findViewById(R.id.ePenjelasan)

            // If no extras arrive, the two labels keep their layout text, and that text is what
            // gets forwarded as the name and address.
            if (intent.extras != null) {
                val bundle = intent.extras
                nama2.setText(bundle?.getString("nama2"))
                alamat2.setText(bundle?.getString("alamat2"))

            }

            btnLanjut.setOnClickListener {
                // Nothing is sent until validation passes, and a blank field ends the click with
                // an error shown on that field.
                if (!validation()) {
                    return@setOnClickListener
                } else {


                    val bundle = Bundle()
                    bundle.putString("nama", nama2.text.toString())
                    bundle.putString("alamat", alamat2.text.toString())
                    bundle.putString("telp", Etelp.text.toString())
                    bundle.putString("email", Eemail.text.toString())
                    bundle.putString("penjelasan", Epenjelasan.text.toString())


                    val intent = Intent(
                        this,
                        ResponKhususPublik::class.java
                    )

                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
    }


    // Checks phone, then email, then explanation, and stops at the first blank field, so each
    // click shows at most one error. isBlank also rejects input made only of spaces.
    private fun validation(): Boolean {

        if (eTelp.text.toString().isBlank()) {
            eTelp.requestFocus()
            eTelp.error = "Isi Nomor Telepon anda"
            return false
        } else if (eEmail.text.toString().isBlank()) {
            eEmail.requestFocus()
            eEmail.error = "Isi alamat Email anda"
            return false
        } else if (ePenjelasan.text.toString().isBlank()) {
            ePenjelasan.requestFocus()
            ePenjelasan.error = "Tolong beri penjelasan"
            return false

        }

        return true
    }
}
