/*
 * Converts DownloadInfo and DownloadedInfo objects to and from rows of the DOWNLOADED_CONTENT
 * table through DownloadDbHelper. Each read, and the insert in save, runs inside a lock on the
 * helper object, so they do not interleave with each other. Reads move a cursor over the rows,
 * turn each row into a DownloadedInfo and close the cursor before returning.
 */
package tech.galvatix.player.downloader.other.data

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import tech.galvatix.player.downloader.pub.model.DownloadInfo
import tech.galvatix.player.downloader.pub.model.DownloadedInfo

/**
 * Архитектура хранения объектов [DownloadedInfo], скачанных не через [ExoPlayer Media3 Downloader](https://developer.android.com/guide/topics/media/exoplayer/downloading-media#download-api)
 */
class DownloadRepositoryDbImpl(private val db: DownloadDbHelper) : DownloadRepositoryDb {

    override fun getDownloadedInfo(uri: Uri): DownloadedInfo? = synchronized(db) {
        val cursor = db.read(DownloadDbHelper.DOWNLOADED_CONTENT, null, DownloadDbHelper.URL, uri.toString())
        // When no row matches, moveToFirst returns false and the result is null.
        val result = cursor.takeIf { it.moveToFirst() } ?.getDownloadedInfo()
        cursor.close()
        result
    }

    override fun getDownloadedInfo(id: String): DownloadedInfo? = synchronized(db) {
        val cursor = db.read(DownloadDbHelper.DOWNLOADED_CONTENT, null, DownloadDbHelper.ID, id)
        // Several rows can share an ID, and only the first one returned is used.
        val result = cursor.takeIf { it.moveToFirst() }?.getDownloadedInfo()
        cursor.close()
        result
    }

    override fun getAllDownloadedInfo(): List<DownloadedInfo> = synchronized(db) {
        mutableListOf<DownloadedInfo>().apply {
            val cursor = db.read(DownloadDbHelper.DOWNLOADED_CONTENT)

            if (cursor.moveToFirst()) {
                do {
                    // Rows without a URL or file path return null and are skipped.
                    cursor.getDownloadedInfo()?.let(::add)
                } while (cursor.moveToNext())
            }

            cursor.close()
        }
    }

    /**
     * The values are built outside the lock, and only the insert holds it. An existing row for the
     * same URL makes the insert fail with false and stays unchanged.
     */
    override fun saveDownloadedInfo(downloadInfo: DownloadInfo, filePath: String): Boolean {
        val values = ContentValues() .apply {
            put(DownloadDbHelper.URL, downloadInfo.uri.toString())
            put(DownloadDbHelper.ID, downloadInfo.id)
            put(DownloadDbHelper.TITLE, downloadInfo.title)
            put(DownloadDbHelper.FILE_PATH, filePath)
            put(DownloadDbHelper.SERVICE_TYPE, downloadInfo.type)
            put(DownloadDbHelper.START_TIME, downloadInfo.startTime)
            put(DownloadDbHelper.LAST_UPDATE_TIME, downloadInfo.lastUpdateTime)
        }
        return synchronized(db) {
            val id = db.insert(DownloadDbHelper.DOWNLOADED_CONTENT, values)
            id != -1L
        }
    }

    override fun deleteDownloads(): Int = db.deleteDownloads()

    /**
     * Reads the row at the cursor's current position. Queue index, downloaded bytes and quality
     * type are not stored in the table, so they get the fixed values 0, 0 and Int.MAX_VALUE.
     */
    private fun Cursor.getDownloadedInfo(): DownloadedInfo? {
        val rId = getColumnIndex(DownloadDbHelper.ID)
        val rUrl = getColumnIndex(DownloadDbHelper.URL)
        val rTitle = getColumnIndex(DownloadDbHelper.TITLE)
        val rFilePath = getColumnIndex(DownloadDbHelper.FILE_PATH)
        val rStartTime = getColumnIndex(DownloadDbHelper.START_TIME)
        val rServiceType = getColumnIndex(DownloadDbHelper.SERVICE_TYPE)
        val rLastUpdateTime = getColumnIndex(DownloadDbHelper.LAST_UPDATE_TIME)

        val id = getString(rId)
        val url = getString(rUrl)
        val title = getString(rTitle)
        val filePath = getString(rFilePath)
        val startTime = getLong(rStartTime)
        val serviceType = getInt(rServiceType)
        val lastUpdateTime = getLong(rLastUpdateTime)

        // URL and file path are required. A row lacking either counts as absent, while a null ID
        // or title is passed on as is.
        if (url == null || filePath == null) return null
        val uri = Uri.parse(url)

        return DownloadedInfo(
            id = id,
            uri = uri,
            title = title,
            type = serviceType,
            startTime = startTime,
            queueIndex = 0,
            byteDownloaded = 0,
            qualityType = Int.MAX_VALUE,
            path = filePath,
            lastUpdateTime = lastUpdateTime
        )
    }
}
