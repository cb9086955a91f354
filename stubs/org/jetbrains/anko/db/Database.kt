// Stand-in for Anko's SQLite helpers (org.jetbrains.anko.db), which no registry here serves.
// Only the members this app calls, doing the work on Android's own SQLiteDatabase.
package org.jetbrains.anko.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

abstract class ManagedSQLiteOpenHelper(
    context: Context,
    name: String?,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int
) : SQLiteOpenHelper(context, name, factory, version) {

    /** Runs the block on the writable database, then closes the helper, also when the block throws. */
    fun <T> use(block: SQLiteDatabase.() -> T): T {
        // This stub closes the helper after every use call. Anko counts open uses and closes the
        // database only when the last one ends, so a use nested inside another behaves differently
        // here.
        try {
            return writableDatabase.block()
        } finally {
            close()
        }
    }
}

/** A column type, with its modifiers joined on by `+`. */
class SqlType(val definition: String) {
    operator fun plus(modifier: SqlType) = SqlType("$definition ${modifier.definition}")
}

val INTEGER = SqlType("INTEGER")
val TEXT = SqlType("TEXT")
val PRIMARY_KEY = SqlType("PRIMARY KEY")
val AUTOINCREMENT = SqlType("AUTOINCREMENT")

fun SQLiteDatabase.createTable(tableName: String, ifNotExists: Boolean = false, vararg columns: Pair<String, SqlType>) {
    val ifNotExistsText = if (ifNotExists) "IF NOT EXISTS " else ""
    execSQL(columns.joinToString(", ", "CREATE TABLE $ifNotExistsText`$tableName` (", ")") {
        "`${it.first}` ${it.second.definition}"
    })
}

fun SQLiteDatabase.dropTable(tableName: String, ifExists: Boolean = false) {
    execSQL("DROP TABLE ${if (ifExists) "IF EXISTS " else ""}`$tableName`")
}

fun SQLiteDatabase.insert(tableName: String, vararg values: Pair<String, Any?>): Long {
    val sql = values.joinToString(", ", "INSERT INTO `$tableName` (", ")") { "`${it.first}`" } +
        values.joinToString(", ", " VALUES (", ")") { "?" }
    return compileStatement(sql).use { statement ->
        values.forEachIndexed { index, (_, value) -> statement.bindValue(index + 1, value) }
        statement.executeInsert()
    }
}

/** Each `{name}` in whereClause becomes a parameter bound to the value paired with that name. */
fun SQLiteDatabase.delete(tableName: String, whereClause: String = "", vararg args: Pair<String, Any>): Int {
    val named = args.toMap()
    val bound = ArrayList<Any>()
    val where = Regex("\\{([^}]+)\\}").replace(whereClause) { match ->
        bound += named[match.groupValues[1]]
            ?: throw IllegalArgumentException("No value given for ${match.value}")
        "?"
    }
    val sql = "DELETE FROM `$tableName`" + if (where.isBlank()) "" else " WHERE $where"
    return compileStatement(sql).use { statement ->
        bound.forEachIndexed { index, value -> statement.bindValue(index + 1, value) }
        statement.executeUpdateDelete()
    }
}

/**
 * Any value other than null, Int or Long is bound as its toString() text. A Boolean is therefore
 * stored as "true" or "false", and a ByteArray as its object text. Anko's insert puts these
 * through ContentValues, which stores them as 1 or 0 and as a blob.
 */
private fun android.database.sqlite.SQLiteStatement.bindValue(index: Int, value: Any?) = when (value) {
    null -> bindNull(index)
    is Int -> bindLong(index, value.toLong())
    is Long -> bindLong(index, value)
    else -> bindString(index, value.toString())
}

fun SQLiteDatabase.select(tableName: String) = SelectQueryBuilder(this, tableName)

class SelectQueryBuilder(val database: SQLiteDatabase, val tableName: String) {
    fun <T> exec(block: Cursor.() -> T): T = database.query(tableName, null, null, null, null, null, null).use(block)
}

interface RowParser<out T> {
    fun parseRow(columns: Array<Any?>): T
}

fun <T : Any> SelectQueryBuilder.parseList(parser: RowParser<T>): List<T> = exec {
    val rows = ArrayList<T>()
    while (moveToNext()) {
        rows += parser.parseRow(Array(columnCount) { column ->
            when (getType(column)) {
                Cursor.FIELD_TYPE_NULL -> null
                Cursor.FIELD_TYPE_INTEGER -> getLong(column)
                Cursor.FIELD_TYPE_FLOAT -> getDouble(column)
                Cursor.FIELD_TYPE_BLOB -> getBlob(column)
                else -> getString(column)
            }
        })
    }
    rows
}

/** Builds each T through its constructor that takes as many values as the row has, in column order. */
inline fun <reified T : Any> classParser(): RowParser<T> = ClassParser(T::class.java)

class ClassParser<T>(private val type: Class<T>) : RowParser<T> {
    override fun parseRow(columns: Array<Any?>): T {
        val constructor = type.declaredConstructors.firstOrNull { !it.isSynthetic && it.parameterCount == columns.size }
            ?: throw IllegalArgumentException("${type.name} has no constructor for ${columns.size} columns")
        val values = Array(columns.size) { i ->
            val value = columns[i]
            val parameter = constructor.parameterTypes[i]
            val wantsInt = parameter == Int::class.javaPrimitiveType || parameter == Int::class.javaObjectType
            if (value is Long && wantsInt) value.toInt() else value
        }
        @Suppress("UNCHECKED_CAST")
        return constructor.newInstance(*values) as T
    }
}
