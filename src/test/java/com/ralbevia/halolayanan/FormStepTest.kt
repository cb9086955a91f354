/*
 * Drives every first-step and second-step form screen under Robolectric with blank and
 * whitespace-only input, and checks where each Lanjut tap stops. Both tests walk each screen in
 * the same order. First they tap with everything blank, then they fill one field and leave the
 * next as spaces, so each tapStopsAt call meets exactly one new blank field at the front.
 * tapStopsAt does the tap and then checks the error text, the focus, the untouched later fields
 * and that no screen was started.
 */
package com.ralbevia.halolayanan

import android.app.Activity
import android.content.Intent
import android.widget.EditText

import com.ralbevia.halolayanan.layanan_aspirasi.*
import com.ralbevia.halolayanan.layanan_informasi.*
import com.ralbevia.halolayanan.layanan_pengaduan.*
import com.ralbevia.halolayanan.layanan_publik.*

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every step-1 and step-2 screen checks its own fields: the first blank one (whitespace counts as
 * blank) gets the focus and its error, the later ones are left alone, and nothing opens.
 */
@RunWith(RobolectricTestRunner::class)
class FormStepTest {
    /**
     * The twelve first-step screens, one for each pairing of Umum, Khusus or Publik with the four
     * services; each is opened with an empty intent.
     */
    private val stepOne = listOf(
        LayananUmumInformasi::class.java, LayananKhususInformasi::class.java, LayananPublikInformasi::class.java,
        LayananUmumPengaduan::class.java, LayananKhususPengaduan::class.java, LayananPublikPengaduan::class.java,
        LayananUmumAspirasi::class.java, LayananKhususAspirasi::class.java, LayananPublikAspirasi::class.java,
        LayananUmumPublik::class.java, LayananKhususPublik::class.java, LayananPublikPublik::class.java)
    /**
     * The matching second-step screens, each opened with nama2 and alamat2 extras so that only its
     * own three fields are under test.
     */
    private val stepTwo = listOf(
        LayananUmum2Informasi::class.java, LayananKhusus2Informasi::class.java, LayananPublik2Informasi::class.java,
        LayananUmum2Pengaduan::class.java, LayananKhusus2Pengaduan::class.java, LayananPublik2Pengaduan::class.java,
        LayananUmum2Aspirasi::class.java, LayananKhusus2Aspirasi::class.java, LayananPublik2Aspirasi::class.java,
        LayananUmum2Publik::class.java, LayananKhusus2Publik::class.java, LayananPublik2Publik::class.java)

    /**
     * The screen's class name labels every assertion, so a failure inside the loops names the
     * screen that broke.
     */
    private fun Activity.tapStopsAt(field: Int, error: String, vararg laterFields: Int) {
        tap("Lanjut")
        val screen = javaClass.simpleName
        val blank = findViewById<EditText>(field)
        // error?.toString() turns a field without an error into null, so that case fails as an
        // unequal assertion and not as a NullPointerException.
        assertEquals(screen, error, blank.error?.toString())
        assertTrue(screen, blank.isFocused)
        // Later blank fields must carry no error, which proves the check stops at the first blank
        // field.
        laterFields.forEach { assertNull(screen, findViewById<EditText>(it).error) }
        assertNull(screen, nextStarted())
    }

    @Test
    fun stepOneWantsNameThenAddress() {
        for (type in stepOne) {
            val form = open(type)
            form.tapStopsAt(R.id.eNamaLengkap, "Isi nama lengkap anda", R.id.eAlamatInstitusi)
            form.type(R.id.eNamaLengkap, "Siti Aminah")
            // Three spaces must count as blank, so a whitespace-only address still stops the tap.
            form.type(R.id.eAlamatInstitusi, "   ")
            form.tapStopsAt(R.id.eAlamatInstitusi, "Isi Alamat atau Nama Institusi anda")
        }
    }

    @Test
    fun stepTwoWantsPhoneThenEmailThenExplanation() {
        for (type in stepTwo) {
            val form = open(type, Intent().putExtra("nama2", "Siti Aminah").putExtra("alamat2", "Jl. Merdeka 1"))
            form.tapStopsAt(R.id.eTelp, "Isi Nomor Telepon anda", R.id.eEmail, R.id.ePenjelasan)
            form.type(R.id.eTelp, "0812345")
            form.type(R.id.eEmail, "   ")
            form.tapStopsAt(R.id.eEmail, "Isi alamat Email anda", R.id.ePenjelasan)
            // With the email filled, the explanation is the last field left blank.
            form.type(R.id.eEmail, "siti@contoh.id")
            form.tapStopsAt(R.id.ePenjelasan, "Tolong beri penjelasan")
        }
    }
}
