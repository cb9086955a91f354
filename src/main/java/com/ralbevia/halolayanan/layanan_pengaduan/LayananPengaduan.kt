/*
 * Entry screen of the complaint path, where the user picks one of three radio buttons.
 * buttonLanjut then opens LayananUmumPengaduan, LayananKhususPengaduan or LayananPublikPengaduan
 * to match the choice, or shows a short toast when nothing is chosen. The choice is read from the
 * RadioGroup when the button is clicked and is not stored in a field.
 */
package com.ralbevia.halolayanan.layanan_pengaduan

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.ralbevia.halolayanan.R

class LayananPengaduan : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_pengaduan)
        val radioGroup: RadioGroup = findViewById(R.id.radio_group)
        radioGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            var radio: RadioButton = findViewById(checkedId)

        })

    }

    /**
     * The View argument is never read. Only the group's checked id at the moment of the call
     * decides where to go.
     */
    fun buttonLanjut(view: View){
        // get selected radio button from radioGroup
        val selectedId: Int = findViewById<RadioGroup>(R.id.radio_group).checkedRadioButtonId

        // find the radiobutton by returned id; null when nothing is selected
        val selectLayanan: RadioButton?  = findViewById<RadioButton>(selectedId)

        // The comparison is between view references, so a checked button matches at most one
        // branch. With no selection, selectLayanan is null, matches none of the branches and ends
        // at the toast.
        if(findViewById<RadioButton>(R.id.rButton1)==selectLayanan){
            val knowIntent = Intent(this, LayananUmumPengaduan::class.java)
            startActivity(knowIntent)
        }else if(findViewById<RadioButton>(R.id.rButton2)==selectLayanan){
            val knowIntent = Intent(this, LayananKhususPengaduan::class.java)
            startActivity(knowIntent)
        }else if(findViewById<RadioButton>(R.id.rButton3)==selectLayanan){
            val knowIntent = Intent(this, LayananPublikPengaduan::class.java)
            startActivity(knowIntent)
        }else{
            Toast.makeText(applicationContext,"Silahkan pilih layanan", Toast.LENGTH_SHORT).show()
        }
    }
}
