/*
 * Second step of the special information request. It shows the name and institution address passed
 * from LayananKhususInformasi, collects phone, email and explanation, and forwards all five to
 * ResponKhususInformasi. The click listener runs validation first and builds the Bundle only when
 * every input field is filled. Incoming extras use the keys nama2 and alamat2, while the outgoing
 * Bundle renames them to nama and alamat.
 */
package com.ralbevia.halolayanan.layanan_informasi

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralbevia.halolayanan.R
import kotlinx.android.synthetic.main.activity_layanan_khusus2.*

class LayananKhusus2Informasi : AppCompatActivity() {

    lateinit var nama2:TextView
    lateinit var alamat2: TextView
    lateinit var Etelp: EditText
    lateinit var Eemail: EditText
    lateinit var Epenjelasan: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_khusus2)

        nama2 = findViewById(R.id.iniNama2)
        alamat2 = findViewById(R.id.iniAlamat2)
        Etelp = findViewById(R.id.eTelp)
        Eemail = findViewById(R.id.eEmail)
        Epenjelasan = findViewById(R.id.ePenjelasan)

        if (intent.extras != null){
            val extra = intent.extras
            nama2.text = extra?.getString("nama2")
            alamat2.text = extra?.getString("alamat2")
        }

        btnLanjut.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!validation()){
                    return
                }

                // Values are sent as typed and are not trimmed; validation only rejects blank
                // ones.
                val bundleCore2 = Bundle()
                bundleCore2.putString("nama", nama2.text.toString())
                bundleCore2.putString("alamat", alamat2.text.toString())
                bundleCore2.putString("telp", Etelp.text.toString())
                bundleCore2.putString("email", Eemail.text.toString())
                bundleCore2.putString("penjelasan", Epenjelasan.text.toString())

                val intent2 = Intent(this@LayananKhusus2Informasi, ResponKhususInformasi::class.java)
                intent2.putExtras(bundleCore2)
                startActivity(intent2)
            }
        })
    }
    // Checks phone, then email, then explanation, and stops at the first blank field, focusing it
    // and setting its error. Text of only spaces counts as blank. For example, with phone and
    // email both blank, only the phone is marked.
    private fun validation():Boolean{
        if (eTelp.text.toString().isBlank()){
            eTelp.requestFocus()
            eTelp.error = "Isi Nomor Telepon anda"
            return false
        }
        if (eEmail.text.toString().isBlank()){
            eEmail.requestFocus()
            eEmail.error = "Isi alamat Email anda"
            return false
        }
        if (ePenjelasan.text.toString().isBlank()){
            ePenjelasan.requestFocus()
            ePenjelasan.error = "Tolong beri penjelasan"
            return false
        }
        return true
    }
}
