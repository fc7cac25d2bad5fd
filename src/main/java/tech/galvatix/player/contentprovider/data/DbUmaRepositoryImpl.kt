/*
 * SQLite-backed DbUmaRepository that keeps at most one device id in UmaDb's device table,
 * replacing any earlier row on write and reading only the first row back.
 */
package tech.galvatix.player.contentprovider.data

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor

internal class DbUmaRepositoryImpl private constructor(context: Context) : DbUmaRepository {

    companion object {
        fun newInstance(context: Context): DbUmaRepository = DbUmaRepositoryImpl(context)
    }
    /**
     * Each instance opens its own helper, so the lock in setDeviceId guards only writes made
     * through this instance.
     */
    private val db: UmaDb = UmaDb(context)

    /**
     * The caller owns the returned cursor and must close it.
     */
    override fun getCursor(): Cursor {
        return db.read(UmaDb.TABLE_DEVICE)
    }

    override fun getDeviceId(): String? {
        val cursor = db.read(UmaDb.TABLE_DEVICE)
        // An empty table gives null rather than an exception.
        val id = if (cursor.moveToFirst()) {
            getDeviceId(cursor)
        } else {
            null
        }
        cursor.close()
        return id
    }

    override fun setDeviceId(deviceId: String) {
        synchronized(db) {
            val cv = ContentValues()
            cv.put(UmaDb.FIELD_DEVICE_ID, deviceId)
            // The stored id is replaced, as getDeviceId reads only the first row.
            db.writableDatabase.delete(UmaDb.TABLE_DEVICE, null, null)
            db.insert(UmaDb.TABLE_DEVICE, cv)
        }
    }

    @SuppressLint("Range")
    private fun getDeviceId(cursor: Cursor): String? {
        return cursor.getString(cursor.getColumnIndex(UmaDb.FIELD_DEVICE_ID))
    }
}
