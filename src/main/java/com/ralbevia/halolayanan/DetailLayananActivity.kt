/*
 * Shows one service record, passed in as the "layanan" parcelable extra, and lets the user delete
 * it from table_layanan_umum, after which the activity finishes.
 */
package com.ralbevia.halolayanan

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.ralbevia.halolayanan.sqlite_database.LayananModel
import com.ralbevia.halolayanan.sqlite_database.db

import kotlinx.android.synthetic.main.activity_detail_layanan.*

import org.jetbrains.anko.db.delete

class DetailLayananActivity : AppCompatActivity() {

    lateinit var layanan : LayananModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_layanan)

        // The intent must carry a LayananModel parcel under the "layanan" key, because every view
        // assignment below reads from it.
        layanan = intent.getParcelableExtra("layanan")

        Log.d("LAYANAN", layanan.toString())
        tv_nama.text = layanan.nama.toString()
        tv_alaamt.text = layanan.alamat_institusi.toString()
        tv_telepon.text = layanan.telepon.toString()
        tv_email.text = layanan.email.toString()
        tv_penjelasan.text = layanan.penjelasan.toString()
        tv_role.text = layanan.role.toString()

        btn_delete.setOnClickListener {
            deleteData(layanan.id)
        }
    }

    private fun deleteData(id: Int?){

        db.use {
            // Anko fills {id} with the paired value, so only the row with this id is removed. A
            // null id throws here before any delete runs.
            delete("table_layanan_umum", "id = {id}", Pair("id", id!!))
        }
        finish()
    }
}
