/*
 * Checks the app's entry point. The first test boots the activity that the manifest marks as
 * launcher and reads its four service buttons. The second checks that Lanjut on the home screen
 * asks for a pick and then opens the matching service menu.
 */
package com.ralbevia.halolayanan

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup

import com.ralbevia.halolayanan.layanan_aspirasi.LayananAspirasi
import com.ralbevia.halolayanan.layanan_informasi.LayananInformasi
import com.ralbevia.halolayanan.layanan_pengaduan.LayananPengaduan
import com.ralbevia.halolayanan.layanan_publik.LayananPublik

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** The README's start: boots the launcher that the manifest names and prints the home screen. */
    @Test
    fun launcherOpensHomeWithItsFourServices() {
        val app = RuntimeEnvironment.getApplication()
        // Taking the class from the launch intent means the test follows whatever the manifest
        // names, not a hard-coded MainActivity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val home = open(type, launch)

        // The printout is for reading in the test output; no assertion depends on it.
        println("${home.title} (${type.simpleName}) shows:")
        home.texts().forEach { println("  $it") }

        val services = home.findViewById<RadioGroup>(R.id.radio_group)
        // The four radio buttons must be the group's only children, in this order, and each child
        // must be a RadioButton or the cast throws.
        assertEquals(listOf("Informasi", "Pengaduan", "Aspirasi", "Publik"),
            (0 until services.childCount).map { (services.getChildAt(it) as RadioButton).text.toString() })
    }

    @Test
    fun lanjutOpensThePickedServiceOrAsksForOne() {
        val home = open(MainActivity::class.java)
        home.tap("Lanjut")
        // Upper-case "Pilih Layanan" here, unlike the service menus' toast.
        assertEquals("Silahkan Pilih Layanan", ShadowToast.getTextOfLatestToast())
        assertEquals(null, home.nextStarted())

        // rButton1 to rButton4 go to the menus in the same order as the labels checked above.
        val menus = listOf(R.id.rButton1 to LayananInformasi::class.java, R.id.rButton2 to LayananPengaduan::class.java,
            R.id.rButton3 to LayananAspirasi::class.java, R.id.rButton4 to LayananPublik::class.java)
        for ((button, menu) in menus) {
            home.findViewById<RadioButton>(button).performClick()
            home.tap("Lanjut")
            // nextStarted removes the intent it returns, so each pass checks only the menu its own
            // tap started.
            assertEquals(menu.name, home.nextStarted())
        }
    }
}
