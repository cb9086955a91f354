/*
 * Sets up the app's SQLite database file database_layanan.db at schema version 1 through Anko's
 * ManagedSQLiteOpenHelper. onCreate builds three tables with one shared column layout, named by
 * LayananModel's constants, and onUpgrade drops them when the stored version is older. Callers get
 * a helper from getInstance, which keeps one shared object, or from Context.db, which builds a new
 * one on each read.
 */
package com.ralbevia.halolayanan.sqlite_database

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import org.jetbrains.anko.db.AUTOINCREMENT
import org.jetbrains.anko.db.INTEGER
import org.jetbrains.anko.db.ManagedSQLiteOpenHelper
import org.jetbrains.anko.db.PRIMARY_KEY
import org.jetbrains.anko.db.TEXT
import org.jetbrains.anko.db.createTable
import org.jetbrains.anko.db.dropTable

class DatabaseHelper(context: Context) : ManagedSQLiteOpenHelper(context, "database_layanan.db", null, 1) {
    companion object {
        private var instance: DatabaseHelper? = null

        /**
         * Creates the helper on the first call and returns that same object afterwards, so the
         * context passed on later calls is not used.
         */
        fun getInstance(context: Context): DatabaseHelper {
            if (instance == null) {
                instance = DatabaseHelper(context)
            }
            return instance as DatabaseHelper
        }
    }

    /**
     * All three tables get the same seven columns, with id as an auto-incremented integer key and
     * the rest as text. Passing true makes each statement CREATE TABLE IF NOT EXISTS, so an
     * existing table is left as it is.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        db?.createTable(LayananModel.TABLE_LAYANAN_UMUM, true,
            LayananModel.ID to INTEGER + PRIMARY_KEY + AUTOINCREMENT,
            LayananModel.NAME to TEXT,
            LayananModel.ALAMAT_INSTITUSI to TEXT,
            LayananModel.TELEPON to TEXT,
            LayananModel.EMAIL to TEXT,
            LayananModel.PENJELASAN to TEXT,
            LayananModel.ROLE to TEXT
        )
        db?.createTable(LayananModel.TABLE_LAYANAN_KHUSUS, true,
            LayananModel.ID to INTEGER + PRIMARY_KEY + AUTOINCREMENT,
            LayananModel.NAME to TEXT,
            LayananModel.ALAMAT_INSTITUSI to TEXT,
            LayananModel.TELEPON to TEXT,
            LayananModel.EMAIL to TEXT,
            LayananModel.PENJELASAN to TEXT,
            LayananModel.ROLE to TEXT
        )
        db?.createTable(LayananModel.TABLE_LAYANAN_PUBLIK, true,
            LayananModel.ID to INTEGER + PRIMARY_KEY + AUTOINCREMENT,
            LayananModel.NAME to TEXT,
            LayananModel.ALAMAT_INSTITUSI to TEXT,
            LayananModel.TELEPON to TEXT,
            LayananModel.EMAIL to TEXT,
            LayananModel.PENJELASAN to TEXT,
            LayananModel.ROLE to TEXT
        )
    }

    /**
     * Runs only when the version given to the constructor is higher than the one stored in the
     * file. Each drop passes true (IF EXISTS), so a missing table raises no error.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        db?.dropTable(LayananModel.TABLE_LAYANAN_UMUM, true)
        db?.dropTable(LayananModel.TABLE_LAYANAN_KHUSUS, true)
        db?.dropTable(LayananModel.TABLE_LAYANAN_PUBLIK, true)
    }

}

val Context.db: DatabaseHelper
    get() = DatabaseHelper(applicationContext)
