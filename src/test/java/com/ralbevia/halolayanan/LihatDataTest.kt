/*
 * Stores two requests through their summary screens, then checks the Lihat Data list and its
 * detail screen against the rows of table_layanan_umum. Each test relies on starting with no
 * stored rows, which the empty-list test asserts directly.
 */
package com.ralbevia.halolayanan

import androidx.recyclerview.widget.RecyclerView

import com.ralbevia.halolayanan.layanan_aspirasi.ResponUmumAspirasi
import com.ralbevia.halolayanan.layanan_pengaduan.ResponUmumPengaduan

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Lihat Data lists table_layanan_umum; a row opens its detail, which deletes it. */
@RunWith(RobolectricTestRunner::class)
class LihatDataTest {
    /**
     * The values are in the order nama, alamat, telp, email and penjelasan that summaryExtras zips
     * onto its keys. Siti goes through pengaduan and Budi through aspirasi, so their rows differ
     * in role as well.
     */
    private val siti = listOf("Siti Aminah", "Jl. Merdeka 1", "0812345", "siti@contoh.id", "Jalan rusak")
    private val budi = listOf("Budi Santoso", "Dinas Pendidikan", "0899001", "budi@contoh.id", "Usul taman baca")

    /** Sends both requests through their summary screens, as the app stores them. */
    private fun sendTwo() {
        // Siti is stored first, so her row gets the lower id and is expected first in the list.
        open(ResponUmumPengaduan::class.java, summaryExtras(siti)).tap("Kirim")
        open(ResponUmumAspirasi::class.java, summaryExtras(budi)).tap("Kirim")
    }

    @Test
    fun listShowsEveryStoredRequest() {
        sendTwo()
        val home = open(MainActivity::class.java)
        home.tap("Lihat Data")
        val list = home.follow()

        assertEquals(LihatDataActivity::class.java, list.javaClass)
        // Each row shows only its name and role, in storage order, followed by the Kembali button.
        assertEquals(listOf("Siti Aminah", "umum_pengaduan", "Budi Santoso", "umum_aspirasi", "Kembali"), list.texts())
    }

    @Test
    fun rowOpensItsDetailWhichDeletesOnlyThatRow() {
        sendTwo()
        // The controller is kept so the list can be paused and stopped while the detail screen
        // covers it, and resumed after.
        val controller = Robolectric.buildActivity(LihatDataActivity::class.java).setup()
        val list = controller.get()
        // Clicks the first row, which is Siti's.
        list.findViewById<RecyclerView>(R.id.rv_list_data).getChildAt(0).performClick()
        controller.pause().stop()

        val detail = list.follow()
        assertEquals(DetailLayananActivity::class.java, detail.javaClass)
        assertEquals(siti + "umum_pengaduan" + "Hapus", detail.texts())
        detail.tap("Hapus")
        assertTrue(detail.isFinishing)

        // Reads the table directly: only Budi's row may remain, so Hapus removed that one row and
        // not the whole table.
        assertEquals(listOf(budi + "umum_aspirasi"), rows("table_layanan_umum"))
        controller.restart().start().resume()
        // Idling the looper lets the resumed list finish any reload before its texts are read.
        shadowOf(list.mainLooper).idle()
        assertEquals(listOf("Budi Santoso", "umum_aspirasi", "Kembali"), list.texts())
    }

    @Test
    fun emptyListAndKembaliGoesHome() {
        val list = open(LihatDataActivity::class.java)
        assertEquals(listOf("Kembali"), list.texts())
        list.tap("Kembali")
        assertEquals(MainActivity::class.java.name, list.nextStarted())
    }
}
