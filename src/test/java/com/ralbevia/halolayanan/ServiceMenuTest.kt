/*
 * Opens each of the four service menus and taps Lanjut with nothing picked, expecting a toast and
 * no started screen. It then picks Umum, Khusus and Publik in turn on the same open screen and
 * expects each pick to start its own first-step screen.
 */
package com.ralbevia.halolayanan

import android.app.Activity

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

/** Each service menu: nothing picked asks for a pick; Umum, Khusus and Publik open their first step. */
@RunWith(RobolectricTestRunner::class)
class ServiceMenuTest {

    /**
     * nextStarted takes the started intent off Robolectric's queue, so each pass of the loop sees
     * only the screen that its own Lanjut opened.
     */
    private fun pick(menu: Class<out Activity>, umum: Class<*>, khusus: Class<*>, publik: Class<*>) {
        val screen = open(menu)
        screen.tap("Lanjut")
        // This text is lower-case "pilih layanan", unlike the home screen's toast; both are
        // compared exactly.
        assertEquals("Silahkan pilih layanan", ShadowToast.getTextOfLatestToast())
        assertNull(screen.nextStarted())

        for ((label, next) in listOf("Umum" to umum, "Khusus" to khusus, "Publik" to publik)) {
            // tap needs exactly one shown view with this text, so the menu must show Umum, Khusus
            // and Publik once each.
            screen.tap(label)
            screen.tap("Lanjut")
            assertEquals(next.name, screen.nextStarted())
        }
    }

    @Test fun informasi() = pick(LayananInformasi::class.java,
        LayananUmumInformasi::class.java, LayananKhususInformasi::class.java, LayananPublikInformasi::class.java)

    @Test fun pengaduan() = pick(LayananPengaduan::class.java,
        LayananUmumPengaduan::class.java, LayananKhususPengaduan::class.java, LayananPublikPengaduan::class.java)

    @Test fun aspirasi() = pick(LayananAspirasi::class.java,
        LayananUmumAspirasi::class.java, LayananKhususAspirasi::class.java, LayananPublikAspirasi::class.java)

    @Test fun publik() = pick(LayananPublik::class.java,
        LayananUmumPublik::class.java, LayananKhususPublik::class.java, LayananPublikPublik::class.java)
}
