package com.ralbevia.halolayanan

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.ralbevia.halolayanan.sqlite_database.DatabaseHelper

import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test helpers that drive the app's screens the way a user does. */

fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T =
    Robolectric.buildActivity(type, intent.setClassName("com.ralbevia.halolayanan", type.name)).setup().get()

/** Starts the activity that this one asked for, with the intent it sent, parcelled as Android does. */
fun Activity.follow(): Activity {
    val next = shadowOf(this).nextStartedActivity
    assertNotNull("no screen was opened", next)
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(next.component!!.className) as Class<Activity>
    val parcel = Parcel.obtain()
    next.writeToParcel(parcel, 0)
    parcel.setDataPosition(0)
    val sent = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(type.classLoader) }
    parcel.recycle()
    return Robolectric.buildActivity(type, sent).setup().get()
}

fun Activity.nextStarted(): String? = shadowOf(this).nextStartedActivity?.component?.className

fun View.views(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).views() } else emptyList()

/** The texts that the screen's content shows, top to bottom, typed input left out. */
fun Activity.texts(): List<String> =
    findViewById<View>(android.R.id.content).views().filter { it is TextView && it !is EditText && it.isShown }.map { (it as TextView).text.toString() }

/** Clicks the shown view whose text is exactly [text]. */
fun Activity.tap(text: String) {
    val view = findViewById<View>(android.R.id.content).views().single { it is TextView && it.isShown && it.text.toString() == text }
    view.performClick()
    shadowOf(mainLooper).idle()
}

fun Activity.type(id: Int, text: String) {
    findViewById<EditText>(id).setText(text)
}

/** The extras that a step-2 screen hands its summary screen. */
fun summaryExtras(values: List<String>): Intent = Intent().apply {
    listOf("nama", "alamat", "telp", "email", "penjelasan").zip(values).forEach { (key, value) -> putExtra(key, value) }
}

/** Every stored row of [table]: name, address, phone, email, explanation and role. */
fun rows(table: String): List<List<String?>> = DatabaseHelper(RuntimeEnvironment.getApplication()).use {
    rawQuery("SELECT nama, alamat_institusi, telepon, email, penjelasan, role FROM $table ORDER BY id", null).use { row ->
        generateSequence { if (row.moveToNext()) (0 until 6).map { row.getString(it) } else null }.toList()
    }
}
