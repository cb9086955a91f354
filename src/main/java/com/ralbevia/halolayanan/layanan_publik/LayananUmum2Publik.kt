/*
 * Second step of a public general-service form. It shows the name and address received under the
 * keys nama2 and alamat2, collects phone, email and a description, and on Lanjut sends all five
 * values to ResponUmumPublik. onCreate binds the views before the click listener can use them, and
 * validation() must return true before any Intent is built.
 */
package com.ralbevia.halolayanan.layanan_publik

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralbevia.halolayanan.R

class LayananUmum2Publik : AppCompatActivity() {

    lateinit var nama2:TextView
    lateinit var alamat2:TextView
    lateinit var Etelp:EditText
    lateinit var Eemail:EditText
    lateinit var Epenjelasan:EditText
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_umum2_publik)
        nama2 = findViewById(R.id.iniNama2)
        alamat2 = findViewById(R.id.iniAlamat2)
        Etelp = findViewById(R.id.eTelp)
        Eemail = findViewById(R.id.eEmail)
        Epenjelasan = findViewById(R.id.ePenjelasan)
        // Without extras, the two labels keep their layout text and that text is forwarded. A key
        // that is absent makes getString return null.
        if(intent.extras != null){
            val bundle: Bundle? = intent.extras
            nama2.text = bundle?.getString("nama2")
            alamat2.text = bundle?.getString("alamat2")
        }
        findViewById<Button>(R.id.btnLanjut).setOnClickListener {
            if (validation()){
                // Name and address are re-keyed from nama2/alamat2 to nama/alamat for the next
                // screen. Entered text is passed on untrimmed.
                val bundle = Bundle()
                bundle.putString("nama",nama2.text.toString())
                bundle.putString("alamat",alamat2.text.toString())
                bundle.putString("telp",Etelp.text.toString())
                bundle.putString("email",Eemail.text.toString())
                bundle.putString("penjelasan",Epenjelasan.text.toString())
                val move = Intent(this,ResponUmumPublik::class.java)
                move.putExtras(bundle)
                startActivity(move)
            }
        }
    }
    /**
     * Checks phone, then email, then description, and stops at the first blank field, focusing it
     * and setting its error. isBlank treats input such as "  " as empty, so true comes back only
     * when all three hold text.
     */
    private fun validation():Boolean{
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
