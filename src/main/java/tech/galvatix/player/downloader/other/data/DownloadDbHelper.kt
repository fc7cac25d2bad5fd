/*
 * Opens the SQLite database that holds one row per finished download in a single table keyed by
 * URL. It gives thin read, insert and delete helpers over that database. Any version change, up or
 * down, drops the table and creates it again empty, so all saved rows are lost.
 */
package tech.galvatix.player.downloader.other.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DownloadDbHelper(context: Context) : SQLiteOpenHelper(
    context,
    DATABASE_NAME,
    null,
    DATABASE_VERSION
) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(DOWNLOADED_CONTENT_CREATE)
    }

    /**
     * Drops the table with no migration, so stored downloads are forgotten while their files stay
     * on disk.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL(OTHER_DOWNLOAD_DROP)
        onCreate(db)
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onUpgrade(db, oldVersion, newVersion)
    }

    /**
     * The where argument is a column name that becomes "column = ?", with whereArg as its single
     * bound value. Without where, every row of the table is returned. The callers close the
     * cursor.
     */
    fun read(table: String, columns: Array<String>? = null, where: String? = null, whereArg: String? = null): Cursor =
        readableDatabase.query(
            table,
            columns,
            where?.plus(" = ?"),
            whereArg?.let { arrayOf(it) },
            null,
            null,
            null
        )

    /**
     * Returns the new row ID, or -1 on failure. A second row with an existing URL fails this way
     * because URL is the primary key.
     */
    fun insert(table: String, values: ContentValues): Long = writableDatabase.insert(table, null, values)

    /**
     * The "1" clause matches every row and makes delete return the number of rows removed.
     */
    fun deleteDownloads(): Int = writableDatabase.delete(DOWNLOADED_CONTENT, "1", null)

    companion object {
        private const val DATABASE_NAME = "UmaDownloadPlayer.db"
        private const val DATABASE_VERSION = 10

        const val DOWNLOADED_CONTENT = "DOWNLOADED_CONTENT"
        const val URL = "URL"
        const val ID = "ID"
        const val TITLE = "TITLE"
        const val FILE_PATH = "FILE_PATH"
        const val SERVICE_TYPE = "SERVICE_TYPE"
        const val START_TIME = "START_TIME"
        const val LAST_UPDATE_TIME = "LAST_UPDATE_TIME"

        // Because URL is the primary key, each downloaded URI has at most one row.
        private const val DOWNLOADED_CONTENT_CREATE = "create table $DOWNLOADED_CONTENT(" +
                "$URL text primary key, " +
                "$ID text, " +
                "$TITLE text, " +
                "$FILE_PATH text, " +
                "$SERVICE_TYPE integer, " +
                "$START_TIME integer, " +
                "$LAST_UPDATE_TIME integer);"
        private const val OTHER_DOWNLOAD_DROP = "drop table if exists $DOWNLOADED_CONTENT;"
    }
}
