/*
 * Holds one service record and the table and column names used to store it; @Parcelize lets a
 * record travel in an Intent extra.
 */
package com.ralbevia.halolayanan.sqlite_database

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LayananModel (
    val id: Int? = null,
    val nama: String? = null,
    val alamat_institusi: String? = null,
    val telepon: String? = null,
    val email: String? = null,
    val penjelasan: String? = null,
    val role: String? = null

): Parcelable {
    /**
     * Column names match the property names, so one model describes rows in all three tables.
     */
    companion object {
        const val TABLE_LAYANAN_UMUM = "table_layanan_umum"
        const val TABLE_LAYANAN_KHUSUS = "table_layanan_khusus"
        const val TABLE_LAYANAN_PUBLIK = "table_layanan_publik"

        const val ID = "id"
        const val NAME = "nama"
        const val ALAMAT_INSTITUSI = "alamat_institusi"
        const val TELEPON = "telepon"
        const val EMAIL= "email"
        const val PENJELASAN = "penjelasan"
        const val ROLE = "role"
    }
}
