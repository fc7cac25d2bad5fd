/*
 * SQLiteOpenHelper for a one-table database that holds device ids in a single text primary-key
 * column; read and insert are thin wrappers that run queries with no selection, grouping or
 * ordering.
 */
package tech.galvatix.player.contentprovider.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

internal class UmaDb(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(CREATE_TABLE_DEVICE)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change drops the table, losing the stored id, and then recreates it empty.
        db.execSQL(DROP_TABLE_DEVICE)
        onCreate(db)
    }

    fun read(table: String, columns: Array<String>? = null): Cursor {
        return readableDatabase.query(table, columns, null, null, null, null, null)
    }

    fun insert(table: String, values: ContentValues): Long {
        // Returns the new row id, or -1 when the insert fails, for example on a duplicate primary
        // key.
        return writableDatabase.insert(table, null, values)
    }

    companion object {
        private const val DATABASE_NAME = "UmaPlayer.db"
        private const val DATABASE_VERSION = 1

        const val TABLE_DEVICE = "TABLE_DEVICE"

        const val FIELD_DEVICE_ID = "DEVICE_ID"

        private const val CREATE_TABLE_DEVICE = "create table $TABLE_DEVICE($FIELD_DEVICE_ID text primary key);"
        private const val DROP_TABLE_DEVICE = "drop table if exists $TABLE_DEVICE;"
    }
}
