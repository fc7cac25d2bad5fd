/*
 * Contract for storing a single device id, reading it back, or reading its table as a raw cursor.
 */
package tech.galvatix.player.contentprovider.data

import android.database.Cursor

interface DbUmaRepository {

    fun getDeviceId(): String?

    fun setDeviceId(deviceId: String)

    fun getCursor(): Cursor
}
