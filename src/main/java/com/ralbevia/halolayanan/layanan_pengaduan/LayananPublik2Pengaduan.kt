/*
 * Second step of the public-service complaint form, built like the special-service one. Name and
 * address arrive as the extras nama2 and alamat2 and are shown in labels. Phone, email and
 * explanation are typed into three fields. When continue is pressed and validation() succeeds, all
 * five values go to ResponPublikPengaduan under the keys nama, alamat, telp, email and penjelasan.
 */
package com.ralbevia.halolayanan.layanan_pengaduan

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.ralbevia.halolayanan.R

class LayananPublik2Pengaduan : AppCompatActivity() {
    /**
     * All five views are bound in onCreate after setContentView, and the click listener reads them
     * later, when the user presses the button.
     */
    lateinit var nama2: TextView
    lateinit var alamat2: TextView
    lateinit var Etelp: EditText
    lateinit var Eemail: EditText
    lateinit var Epenjelasan: EditText
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_publik2_pengaduan)
        nama2 = findViewById(R.id.iniNama2)
        alamat2 = findViewById(R.id.iniAlamat2)
        Etelp = findViewById(R.id.eTelp)
        Eemail = findViewById(R.id.eEmail)
        Epenjelasan = findViewById(R.id.ePenjelasan)

        val extras = intent.extras
        // Without extras the labels keep their layout text. A missing key gives null from
        // getString, and the label is set to that.
        if (extras !=null){
            nama2.text = intent.extras?.getString("nama2")
            alamat2.text = intent.extras?.getString("alamat2")
        }

        findViewById<Button>(R.id.btnLanjut).setOnClickListener {
            // Returning from the lambda only ends this click, and the activity stays open so the
            // user can fix the flagged field.
            if(!validation()){
                return@setOnClickListener
            }
            val bundle = Bundle()
            // The name and address come from the label text, so they are forwarded exactly as
            // displayed.
            bundle.putString("nama", nama2.text.toString())
            bundle.putString("alamat", alamat2.text.toString())
            bundle.putString("telp", Etelp.text.toString())
            bundle.putString("email", Eemail.text.toString())
            bundle.putString("penjelasan", Epenjelasan.text.toString())
            val knowIntent = Intent(this, ResponPublikPengaduan::class.java)
            knowIntent.putExtras(bundle)
            startActivity(knowIntent)
        }
    }
    private fun validation(): Boolean {
        // Only the first blank field in the order phone, email, explanation gets focus and an
        // error, and the others are left unchecked until it is filled. Input of only whitespace
        // fails the check.
        if(findViewById<EditText>(R.id.eTelp).text.toString().isBlank()){
            findViewById<EditText>(R.id.eTelp).requestFocus()
            return findViewById<EditText>(R.id.eTelp).apply{error="Isi Nomor Telepon anda"}.run{false}
        }

        if(findViewById<EditText>(R.id.eEmail).text.toString().isBlank()){
            findViewById<EditText>(R.id.eEmail).requestFocus()
            return findViewById<EditText>(R.id.eEmail).apply{error="Isi alamat Email anda"}.run{false}
        }

        if(findViewById<EditText>(R.id.ePenjelasan).text.toString().isBlank()){
            findViewById<EditText>(R.id.ePenjelasan).requestFocus()
            // apply attaches the error, then run returns false no matter what the field holds.
            return findViewById<EditText>(R.id.ePenjelasan).apply{error="Tolong beri penjelasan"}.run{false}
        }

        // Reached only when all three fields contain at least one non-whitespace character.
        return true
    }

}
