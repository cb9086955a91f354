/*
 * Shows a list of LayananModel items in a RecyclerView, inflating item_layanan for each row. Every
 * row displays the name and role, and a tap opens DetailLayananActivity with the tapped item
 * passed as the "layanan" extra.
 */
package com.ralbevia.halolayanan.sqlite_database

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralbevia.halolayanan.DetailLayananActivity
import com.ralbevia.halolayanan.R

import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

class LayananAdapter(val context: Context, val list: List<LayananModel>): RecyclerView.Adapter<LayananAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayananAdapter.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_layanan, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = list.size
    override fun onBindViewHolder(holder: LayananAdapter.ViewHolder, position: Int) {
        // Position comes from RecyclerView and indexes straight into list, which is fixed at
        // construction.
        holder.bind(context, list[position])
    }


    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        /**
         * A null nama or role becomes the text "null", because toString on a null String? returns
         * that word.
         */
        fun bind (context: Context, layanan: LayananModel) {
            itemView.findViewById<TextView>(R.id.cv_nama).text = layanan.nama.toString()
            itemView.findViewById<TextView>(R.id.cv_role).text = layanan.role.toString()
            // Setting the listener on every bind replaces the one from the row's earlier item, so
            // a recycled view opens its current item.
            itemView.onClick {
                itemView.context.startActivity(
                    itemView.context.intentFor<DetailLayananActivity>("layanan" to layanan)
                )
            }
        }
    }
}
