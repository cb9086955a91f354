/*
 * Lets the user pick one of three information service types in a radio group, then opens the
 * matching general, special or public screen from the continue button. buttonLanjut looks up the
 * checked button when it is pressed instead of keeping state from the change listener.
 */
package com.ralbevia.halolayanan.layanan_informasi

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ralbevia.halolayanan.R
import kotlinx.android.synthetic.main.activity_layanan_informasi.*

class LayananInformasi : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_informasi)

        val radioGroup: RadioGroup = findViewById(R.id.radio_group)
        radioGroup.setOnCheckedChangeListener {group, checkId ->
            val radio: RadioButton = findViewById(checkId)
        }
    }

    fun buttonLanjut (view: View) {
        val radioGroup: RadioGroup = findViewById(R.id.radio_group)
        // null when no option is selected
        val radioButton: RadioButton? = findViewById(radioGroup.checkedRadioButtonId)
        // Matched by comparing with the synthetic references to the three buttons, and a null
        // lookup equals none of them.
        if (rButton1 == radioButton){
            val i = Intent(this, LayananUmumInformasi::class.java)
            startActivity(i)
        }
        else if (rButton2 == radioButton){
            val i = Intent(this, LayananKhususInformasi::class.java)
            startActivity(i)
        }
        else if (rButton3 == radioButton){
            val i = Intent(this, LayananPublikInformasi::class.java)
            startActivity(i)
        }
        else{
            // Reached when nothing is checked or the checked button is none of the three.
            Toast.makeText(applicationContext, "Silahkan pilih layanan", Toast.LENGTH_SHORT).show()
        }
    }
}
