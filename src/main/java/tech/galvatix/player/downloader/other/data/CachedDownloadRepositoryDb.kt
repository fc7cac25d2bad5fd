/*
 * Keeps a cached list of saved downloads in front of DownloadRepositoryDbImpl and forwards every
 * call to it. The list is loaded on the first getAllDownloadedInfo call. It is dropped after a
 * successful save, or after a delete that removed rows, so the next full read reloads it from the
 * database. Single lookups use the list when it is loaded.
 */
package tech.galvatix.player.downloader.other.data

import android.net.Uri
import tech.galvatix.player.downloader.pub.model.DownloadInfo
import tech.galvatix.player.downloader.pub.model.DownloadedInfo

/**
 * Архитектура хранения объектов [DownloadedInfo], скачанных не через [ExoPlayer Media3 Downloader](https://developer.android.com/guide/topics/media/exoplayer/downloading-media#download-api)
 */
class CachedDownloadRepositoryDb(
    private val repositoryDb: DownloadRepositoryDbImpl
) : DownloadRepositoryDb {
    /**
     * Null means the list has not been loaded yet or was invalidated.
     */
    private var cachedDownloads: MutableList<DownloadedInfo>? = null

    /**
     * If there is no list yet, or the URI is not in it, the database is still queried.
     */
    override fun getDownloadedInfo(uri: Uri): DownloadedInfo? =
        cachedDownloads?.find { it.uri == uri } ?: repositoryDb.getDownloadedInfo(uri)

    override fun getDownloadedInfo(id: String): DownloadedInfo? =
        cachedDownloads?.find { it.id == id } ?: repositoryDb.getDownloadedInfo(id)

    @Synchronized
    override fun saveDownloadedInfo(downloadInfo: DownloadInfo, filePath: String): Boolean {
        val success = repositoryDb.saveDownloadedInfo(downloadInfo, filePath)
        if (success) {
            cachedDownloads = null
        }
        return success
    }

    @Synchronized
    override fun getAllDownloadedInfo(): List<DownloadedInfo> {
        var cached: List<DownloadedInfo>? = cachedDownloads
        if (cached == null) {
            cached = repositoryDb.getAllDownloadedInfo()
            // The first call returns the database list itself, and later calls return this copy.
            cachedDownloads = cached.toMutableList()
        }
        return cached
    }

    override fun deleteDownloads(): Int {
        val deletedCount = repositoryDb.deleteDownloads()
        if (deletedCount > 0) {
            cachedDownloads = null
        }
        return deletedCount
    }
}
