/*
 * Walks each of the twelve request flows as a user does. It types the name and address on step 1
 * and follows to step 2, where it types the phone, email and explanation. It then follows to the
 * summary and taps Kirim. At each hop it checks the screen's class and the texts it shows. At the
 * end it checks the toast, that the thank-you screen was started and that exactly one row lands in
 * the named table. follow parcels each intent, so extras that a real hand-off could not carry fail
 * here too.
 */
package com.ralbevia.halolayanan

import android.app.Activity
import android.widget.CheckBox

import com.ralbevia.halolayanan.layanan_aspirasi.*
import com.ralbevia.halolayanan.layanan_informasi.*
import com.ralbevia.halolayanan.layanan_pengaduan.*
import com.ralbevia.halolayanan.layanan_publik.*

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Each of the 12 flows, from form step 1 to the stored row and the thank-you screen. */
@RunWith(RobolectricTestRunner::class)
class SendRequestTest {
    /**
     * Indices 0 to 4 are name, address, phone, email and explanation, the same order as the first
     * five columns that rows() reads.
     */
    private val typed = listOf("Siti Aminah", "Jl. Merdeka 1", "0812345", "siti@contoh.id", "Mohon informasi jadwal")

    /**
     * Takes the three screens of one flow, the table the summary must write to and the role string
     * expected in that row.
     */
    private fun send(first: Class<out Activity>, second: Class<*>, summary: Class<*>, table: String, role: String) {
        val step1 = open(first)
        step1.type(R.id.eNamaLengkap, typed[0])
        step1.type(R.id.eAlamatInstitusi, typed[1])
        step1.tap("Lanjut")

        val step2 = step1.follow()
        assertEquals(second, step2.javaClass)
        // Step 2's first two texts must be the name and address carried over from step 1.
        assertEquals(typed.take(2), step2.texts().take(2))
        step2.type(R.id.eTelp, typed[2])
        step2.type(R.id.eEmail, typed[3])
        step2.type(R.id.ePenjelasan, typed[4])
        step2.tap("Lanjut")

        val check = step2.follow()
        assertEquals(summary, check.javaClass)
        // The summary's first five texts must be the five typed values, in order.
        assertEquals(typed, check.texts().take(5))
        // Only ResponUmumPublik has the agreement box.
        check.findViewById<CheckBox?>(R.id.setuju_check)?.isChecked = true
        check.tap("Kirim")

        // The toast text is compared word for word.
        assertEquals("Berhasil harusnya sih", ShadowToast.getTextOfLatestToast())
        assertEquals(MakasihActivity::class.java.name, check.nextStarted())
        // listOf(typed + role) expects exactly one row, so a second insert or a lost field fails
        // here.
        assertEquals(listOf(typed + role), rows(table))
    }

    /**
     * Umum flows write table_layanan_umum, Khusus flows table_layanan_khusus and Publik flows
     * table_layanan_publik; the role is the audience, then an underscore, then the service.
     */
    @Test fun informasiUmum() = send(LayananUmumInformasi::class.java, LayananUmum2Informasi::class.java,
        ResponUmumInformasi::class.java, "table_layanan_umum", "umum_informasi")
    @Test fun informasiKhusus() = send(LayananKhususInformasi::class.java, LayananKhusus2Informasi::class.java,
        ResponKhususInformasi::class.java, "table_layanan_khusus", "khusus_informasi")
    @Test fun informasiPublik() = send(LayananPublikInformasi::class.java, LayananPublik2Informasi::class.java,
        ResponPublikInformasi::class.java, "table_layanan_publik", "publik_informasi")

    @Test fun pengaduanUmum() = send(LayananUmumPengaduan::class.java, LayananUmum2Pengaduan::class.java,
        ResponUmumPengaduan::class.java, "table_layanan_umum", "umum_pengaduan")
    @Test fun pengaduanKhusus() = send(LayananKhususPengaduan::class.java, LayananKhusus2Pengaduan::class.java,
        ResponKhususPengaduan::class.java, "table_layanan_khusus", "khusus_pengaduan")
    @Test fun pengaduanPublik() = send(LayananPublikPengaduan::class.java, LayananPublik2Pengaduan::class.java,
        ResponPublikPengaduan::class.java, "table_layanan_publik", "publik_pengaduan")

    @Test fun aspirasiUmum() = send(LayananUmumAspirasi::class.java, LayananUmum2Aspirasi::class.java,
        ResponUmumAspirasi::class.java, "table_layanan_umum", "umum_aspirasi")
    @Test fun aspirasiKhusus() = send(LayananKhususAspirasi::class.java, LayananKhusus2Aspirasi::class.java,
        ResponKhususAspirasi::class.java, "table_layanan_khusus", "khusus_aspirasi")
    @Test fun aspirasiPublik() = send(LayananPublikAspirasi::class.java, LayananPublik2Aspirasi::class.java,
        ResponPublikAspirasi::class.java, "table_layanan_publik", "publik_aspirasi")

    @Test fun publikUmum() = send(LayananUmumPublik::class.java, LayananUmum2Publik::class.java,
        ResponUmumPublik::class.java, "table_layanan_umum", "umum_publik")
    @Test fun publikKhusus() = send(LayananKhususPublik::class.java, LayananKhusus2Publik::class.java,
        ResponKhususPublik::class.java, "table_layanan_khusus", "khusus_publik")
    @Test fun publikPublik() = send(LayananPublikPublik::class.java, LayananPublik2Publik::class.java,
        ResponPublikPublik::class.java, "table_layanan_publik", "publik_publik")

    @Test
    fun publikUmumSendsNothingWhileTheBoxIsUnticked() {
        // Opened straight with the summary extras, skipping steps 1 and 2, and the agreement box
        // is never touched.
        val summary = open(ResponUmumPublik::class.java, summaryExtras(typed))
        summary.tap("Kirim")

        assertNull(summary.nextStarted())
        // An unticked box must leave the table empty as well as start no screen.
        assertEquals(emptyList<List<String?>>(), rows("table_layanan_umum"))
    }
}
