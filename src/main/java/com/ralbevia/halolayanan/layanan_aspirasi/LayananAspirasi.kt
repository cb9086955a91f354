/*
 * Offers three radio options and, when buttonLanjut runs, starts the activity for the checked
 * option. If no option is checked, it shows a short toast asking the user to choose. The radio
 * group is looked up again on each call, so the selection is read at click time rather than
 * stored.
 */
package com.ralbevia.halolayanan.layanan_aspirasi

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.ralbevia.halolayanan.R

class LayananAspirasi : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_aspirasi)

        val radioGroup = findViewById<RadioGroup>(R.id.radio_group)



        radioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                val radioButton: RadioButton = findViewById(checkedId)
            }
        })
    }

    /**
     * The View argument is not read; the result depends only on which radio button in the group is
     * checked when this is called.
     */
    fun buttonLanjut(view: View) {
        val radioGroup = findViewById<RadioGroup>(R.id.radio_group)
        val radioButton: RadioButton? = findViewById(radioGroup.checkedRadioButtonId)
        // Buttons are compared by view identity in the order rButton1, rButton2, rButton3, and the
        // first match decides the target activity.
        if(findViewById<RadioButton>(R.id.rButton1) == radioButton){
            startActivity(Intent(this, LayananUmumAspirasi::class.java))
        }else if(findViewById<RadioButton>(R.id.rButton2) == radioButton){
            startActivity(Intent(this, LayananKhususAspirasi::class.java))

        }else if(findViewById<RadioButton>(R.id.rButton3) == radioButton){
            startActivity(Intent(this, LayananPublikAspirasi::class.java))

        }else{
            // Reached when no button is checked, as the lookup above then gives null.
            Toast.makeText(applicationContext, "Silahkan pilih layanan", Toast.LENGTH_SHORT).show()
        }
    }


}
