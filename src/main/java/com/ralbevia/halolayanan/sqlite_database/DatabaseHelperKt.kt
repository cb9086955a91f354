@file:JvmName("DatabaseHelperKt")

package com.ralbevia.halolayanan.sqlite_database

import android.content.Context

/**
 * Each read builds a new DatabaseHelper from the application context rather than calling
 * getInstance.
 */
val Context.db: DatabaseHelper
    get() = DatabaseHelper(applicationContext)
