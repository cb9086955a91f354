/*
 * Lists every row of table_layanan_umum in a vertical RecyclerView. getListDataLayanan reads the
 * rows and hands them to a LayananAdapter. onResume repeats the read and installs a fresh adapter,
 * so the list is rebuilt whenever the screen returns to the foreground, for example after a row is
 * deleted on the detail screen.
 */
package com.ralbevia.halolayanan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralbevia.halolayanan.sqlite_database.LayananAdapter
import com.ralbevia.halolayanan.sqlite_database.LayananModel
import com.ralbevia.halolayanan.sqlite_database.db

import android.content.Intent

import kotlinx.android.synthetic.main.activity_lihatdata.*

import org.jetbrains.anko.db.classParser
import org.jetbrains.anko.db.parseList
import org.jetbrains.anko.db.select

class LihatDataActivity : AppCompatActivity() {

    var adapter: LayananAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lihatdata)
        val viewModel = getListDataLayanan()

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        adapter = LayananAdapter(this, viewModel)
        rv_list_data.layoutManager = layoutManager
        rv_list_data.adapter = adapter

        btn_back.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))

        }
    }

    private fun getListDataLayanan():List<LayananModel>{
        var response : List<LayananModel>? = null

        db.use {
            // classParser builds one LayananModel from the columns of each selected row.
            response = select("table_layanan_umum").parseList(classParser<LayananModel>())
        }

        // response is assigned inside the use block, so it is non-null once that block has run.
        return response!!
    }

    override fun onResume() {
        super.onResume()

        // On first launch both onCreate and onResume run, so the table is queried twice.
        val viewModel = getListDataLayanan()
        adapter = LayananAdapter(this, viewModel)
        adapter?.notifyDataSetChanged()
        rv_list_data.adapter = adapter
    }
}
