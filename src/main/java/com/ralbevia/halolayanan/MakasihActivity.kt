package com.ralbevia.halolayanan

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * The thank-you screen every summary screen opens once its request is stored.
 */
class MakasihActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_makasih)
    }
}
