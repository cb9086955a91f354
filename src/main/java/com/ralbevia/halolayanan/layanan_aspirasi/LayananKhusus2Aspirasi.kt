/*
 * Second form of the special path: it shows the name and address passed in as extras, collects
 * phone, email and an explanation, and on the continue button forwards all five values to
 * ResponKhususAspirasi. Views are bound to the lateinit fields in onCreate before the click
 * listener is attached, so they are set before any click reads them. Nothing is sent until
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

class LayananKhusus2Aspirasi : AppCompatActivity() {
    lateinit var alamat2: TextView
    lateinit var nama2: TextView
    lateinit var Etelp: EditText
    lateinit var Eemail: EditText
    lateinit var Epenjelasan: EditText



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_khusus2_aspirasi)
        nama2 = findViewById(R.id.iniNama2)
        alamat2 = findViewById(R.id.iniAlamat2)
        Etelp = findViewById(R.id.eTelp)
        Eemail = findViewById(R.id.eEmail)
        Epenjelasan = findViewById(R.id.ePenjelasan)

        // Without extras, the two labels keep whatever text the layout gives them, and that text
        // is what gets forwarded later.
        if (intent.extras != null) {
            // A missing key yields null, which the TextView shows as empty text.
            nama2.text = intent.extras?.getString("nama2")
            alamat2.text = intent.extras?.getString("alamat2")
        }

        findViewById<Button>(R.id.btnLanjut).setOnClickListener {
            if (validation()) {
                val bundle = Bundle()
                // Outgoing keys drop the 2 suffix used on the incoming ones, so the value that
                // arrives as nama2 leaves as nama.
                bundle.putString("nama", nama2.text.toString())
                bundle.putString("alamat", alamat2.text.toString())
                bundle.putString("telp", Etelp.text.toString())
                bundle.putString("email", Eemail.text.toString())
                bundle.putString("penjelasan", Epenjelasan.text.toString())
                val intent = Intent(this, ResponKhususAspirasi::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            } else return@setOnClickListener
        }
    }

    /**
     * Checks phone, then email, then explanation, and stops at the first blank one, focusing it
     * and setting its error message. isBlank treats whitespace-only input as empty, so a phone of
     * three spaces fails here, while "123" passes on to the email check.
     */
    private fun validation(): Boolean {
        if (findViewById<EditText>(R.id.eTelp).text.toString().isBlank()) {
            findViewById<EditText>(R.id.eTelp).requestFocus()
            findViewById<EditText>(R.id.eTelp).error = "Isi Nomor Telepon anda"
            return false
        } else if (findViewById<EditText>(R.id.eEmail).text.toString().isBlank()) {
            findViewById<EditText>(R.id.eEmail).requestFocus()
            findViewById<EditText>(R.id.eEmail).error = "Isi alamat Email anda"
            return false
        } else if (findViewById<EditText>(R.id.ePenjelasan).text.toString().isBlank()) {
            findViewById<EditText>(R.id.ePenjelasan).requestFocus()
            findViewById<EditText>(R.id.ePenjelasan).error = "Tolong beri penjelasan"
            return false
        } else
            return true

    }

}
