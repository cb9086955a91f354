/*
 * Lets the user pick one of three service types from a radio group and opens the matching form
 * when they continue. The choice is read only when buttonLanjut runs, by comparing the checked
 * button with the three known radio buttons. If none of them matches, a toast asks the user to
 * choose a service.
 */
package com.ralbevia.halolayanan.layanan_publik

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.ralbevia.halolayanan.R

import kotlinx.android.synthetic.main.activity_layanan_publik.*

class LayananPublik : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layanan_publik)

        val radioGroup = findViewById<RadioGroup>(R.id.radio_group)

        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val checkedRadioButton: RadioButton = findViewById(checkedId)

        }


    }

    // The View argument is not used, and the choice comes entirely from the group's current
    // checked id.
    fun buttonLanjut(view: View) {
        val radioGroup = findViewById<RadioGroup>(R.id.radio_group)
        // checkedRadioButtonId is -1 when nothing in the group is checked.
        val selectId = radioGroup.checkedRadioButtonId
        // null when no option is selected; handled by the final branch
        val radioButton: RadioButton? = findViewById(selectId)

        // The comparison is against the view object. With rButton2 checked, LayananKhususPublik
        // opens, and with nothing checked every branch fails and the toast appears.
        if (rButton1 == radioButton) {
            val intent =
                Intent(this, LayananUmumPublik::class.java)
            startActivity(intent)
        } else if (rButton2 == radioButton) {
            val intent =
                Intent(this, LayananKhususPublik::class.java)
            startActivity(intent)
        } else if (rButton3 == radioButton) {
            val intent =
                Intent(this, LayananPublikPublik::class.java)
            startActivity(intent)
        } else {
            Toast.makeText(applicationContext, "Silahkan pilih layanan", Toast.LENGTH_SHORT)
                .show()
        }
    }

}
