/*
 * Acts as the second step of the general aspiration form: it displays the name and address handed
 * over by LayananUmumAspirasi, asks for phone, email and an explanation, and once validation
 * passes it starts ResponUmumAspirasi with all five values. The views are bound in onCreate before
 * the extras fill them, and the click handler reads every field again at the moment of the click.
 */
package com.ralbevia.halolayanan.layanan_aspirasi

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralbevia.halolayanan.R

class LayananUmum2Aspirasi : AppCompatActivity() {
    /**
     * These two are display-only TextViews filled from the extras. Their text, not the original
     * extras, is what goes into the outgoing bundle.
     */
    lateinit var nama2: TextView
    lateinit var alamat2: TextView
    lateinit var Etelp: EditText
    lateinit var Eemail: EditText
    lateinit var Epenjelasan: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_umum2_aspirasi)

        nama2 = findViewById(R.id.iniNama2)
        alamat2 = findViewById(R.id.iniAlamat2)
        Etelp = findViewById(R.id.eTelp)
        Eemail = findViewById(R.id.eEmail)
        Epenjelasan = findViewById(R.id.ePenjelasan)


        // When the activity starts with no extras, neither view is written and both keep their
        // existing text.
        val bundle = intent.extras
        if (bundle != null) {
            nama2.text = bundle?.getString("nama2")
            alamat2.text = bundle?.getString("alamat2")
        }

        val btnLanjut = findViewById<Button>(R.id.btnLanjut)
        btnLanjut.setOnClickListener {
                if (validation()) {
                    // The keys become "nama" and "alamat" here, not "nama2" and "alamat2", so the
                    // receiving screen reads the unsuffixed names along with "telp", "email" and
                    // "penjelasan".
                    val bundle = Bundle()
                    bundle.putString("nama", nama2.text.toString())
                    bundle.putString("alamat", alamat2.text.toString())
                    bundle.putString("telp", Etelp.text.toString())
                    bundle.putString("email", Eemail.text.toString())
                    bundle.putString("penjelasan", Epenjelasan.text.toString())

                    val intent = Intent (this, ResponUmumAspirasi::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
        }


    }

    /**
     * Looks each field up again by id instead of using the bound properties, which refer to the
     * same views. The order is phone, email, explanation, and the first whitespace-only or empty
     * field returns false after getting focus and its error message.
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
