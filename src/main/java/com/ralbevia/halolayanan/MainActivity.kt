/*
 * Home screen that sends the user either to one of four service screens, chosen through a radio
 * group, or to the saved-data list. buttonLanjut reads the checked radio button at the moment it
 * is called and maps it to LayananInformasi, LayananPengaduan, LayananAspirasi or LayananPublik.
 * When nothing is checked, it shows a toast instead. The btnLihatData button opens
 * LihatDataActivity regardless of the radio selection.
 */
package com.ralbevia.halolayanan

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.ralbevia.halolayanan.layanan_aspirasi.LayananAspirasi
import com.ralbevia.halolayanan.layanan_informasi.LayananInformasi
import com.ralbevia.halolayanan.layanan_pengaduan.LayananPengaduan
import com.ralbevia.halolayanan.layanan_publik.LayananPublik

import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)


        val radioGroup = findViewById<RadioGroup>(R.id.radio_group)
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radio: RadioButton = findViewById(checkedId)

        }

        btnLihatData.setOnClickListener {
            startActivity(Intent(this, LihatDataActivity::class.java))
        }


    }



    // The View parameter matches the signature that a layout onClick attribute calls, and it is
    // never read.
    fun buttonLanjut(view: View) {
        val radio = findViewById<RadioGroup>(R.id.radio_group)
        // Null when no button is checked, so the toast below is shown
        val radioSelected : RadioButton? = findViewById(radio.checkedRadioButtonId)
        val selectRadio1 = findViewById<RadioButton>(R.id.rButton1)
        val selectRadio2 = findViewById<RadioButton>(R.id.rButton2)
        val selectRadio3 = findViewById<RadioButton>(R.id.rButton3)
        val selectRadio4 = findViewById<RadioButton>(R.id.rButton4)

        // The buttons are compared as objects, so at most one branch matches. For example, with
        // rButton3 checked only the third branch runs and LayananAspirasi starts. A checked button
        // outside these four falls through to the toast.
        if(selectRadio1 == radioSelected){
            startActivity(Intent(this, LayananInformasi::class.java))
        }else if(selectRadio2 == radioSelected){
            startActivity(Intent(this, LayananPengaduan::class.java))
        }else if(selectRadio3 == radioSelected){
            startActivity(Intent(this, LayananAspirasi::class.java))
        }else if(selectRadio4 == radioSelected){
            startActivity(Intent(this, LayananPublik::class.java))
        }else{
            Toast.makeText(applicationContext, "Silahkan Pilih Layanan", Toast.LENGTH_SHORT).show()
        }
    }
}
