/*
 * Second step of the general complaint flow: shows the name and address received from the first
 * screen, collects phone, email and explanation, and passes all five values on to
 * ResponUmumPengaduan. The views must be bound before the extras are copied into nama2 and
 * alamat2, and the click handler reads those TextViews back, so what is forwarded is whatever the
 * two labels display.
 */
package com.ralbevia.halolayanan.layanan_pengaduan

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import android.widget.Button
import com.ralbevia.halolayanan.R

class LayananUmum2Pengaduan : AppCompatActivity() {
    lateinit var nama2 : TextView
    lateinit var alamat2 : TextView
    lateinit var Etelp : EditText
    lateinit var Eemail : EditText
    lateinit var Epenjelasan : EditText
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_umum2_pengaduan)

        nama2 = findViewById(R.id.iniNama2)
        alamat2 = findViewById(R.id.iniAlamat2)
        Etelp = findViewById(R.id.eTelp)
        Eemail = findViewById(R.id.eEmail)
        Epenjelasan = findViewById(R.id.ePenjelasan)

        // Opened without extras, the two labels keep their layout text and that text is forwarded;
        // a key that is missing gives null, which leaves that TextView empty.
        if(intent.extras != null){
            val bundle2 = intent.extras
            nama2.text = bundle2?.getString("nama2")
            alamat2.text = bundle2?.getString("alamat2")
        }

        findViewById<Button>(R.id.btnLanjut).setOnClickListener {
            if(!validation()) return@setOnClickListener
            val bundle = Bundle()
            // Here the keys change from "nama2"/"alamat2" to "nama"/"alamat". These are the names
            // ResponUmumPengaduan reads.
            bundle.putString("nama", nama2.text.toString())
            bundle.putString("alamat", alamat2.text.toString())
            bundle.putString("telp", Etelp.text.toString())
            bundle.putString("email", Eemail.text.toString())
            bundle.putString("penjelasan", Epenjelasan.text.toString())

            val here = Intent(this, ResponUmumPengaduan::class.java)
            here.putExtras(bundle)
            startActivity(here)

        }
    }

    /**
     * Checks phone, then email, then explanation, and stops at the first blank one with focus and
     * an error on it; only presence is tested, so any non-blank text such as "x" passes as an
     * email or phone number.
     */
    private fun validation() : Boolean{
        if(findViewById<EditText>(R.id.eTelp).text.toString().isBlank()){
            findViewById<EditText>(R.id.eTelp).requestFocus()
            findViewById<EditText>(R.id.eTelp).error = "Isi Nomor Telepon anda"
            return  false
        }
        else if(findViewById<EditText>(R.id.eEmail).text.toString().isBlank()){
            findViewById<EditText>(R.id.eEmail).requestFocus()
            findViewById<EditText>(R.id.eEmail).error = "Isi alamat Email anda"
            return  false
        }
        else if(findViewById<EditText>(R.id.ePenjelasan).text.toString().isBlank()){
            findViewById<EditText>(R.id.ePenjelasan).requestFocus()
            findViewById<EditText>(R.id.ePenjelasan).error = "Tolong beri penjelasan"
            return  false
        }
        return true
    }
}
