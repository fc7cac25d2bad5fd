/*
 * Public interface for managing downloads: looking them up, starting, resuming, stopping and
 * deleting them by id or by content, registering listeners, and requesting byte sizes. Builder
 * collects optional settings and creates the UmaDownloaderImpl.
 */
package tech.galvatix.player.downloader.pub

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseIOException
import java.io.File
import tech.galvatix.player.downloader.UmaDownloadRequest
import tech.galvatix.player.downloader.UmaDownloaderImpl
import tech.galvatix.player.downloader.getDefaultDownloadFolder
import tech.galvatix.player.downloader.pub.model.DownloadInfo
import tech.galvatix.player.downloader.pub.model.DownloadableContent

interface UmaDownloader {
    var allowWan: Boolean
    val downloadsPath: String

    /**
     * Each lookup and control call has one form keyed by a string id and one keyed by the content.
     */
    fun getDownload(content: DownloadableContent): DownloadInfo?
    fun getDownloads(): List<DownloadInfo>
    fun getDownload(id: String): DownloadInfo?
    fun isDownloaded(content: DownloadableContent): Boolean

    fun download(umaDownloadRequest: UmaDownloadRequest)
    fun resume(id: String)
    fun resume(content: DownloadableContent)
    fun stop(id: String)
    fun stop(content: DownloadableContent)
    fun delete(id: String)
    fun delete(content: DownloadableContent)
    fun deleteDownloads()
    /**
     * Writes the given bytes into the stored record for id and can throw ExoPlayer's
     * DatabaseIOException.
     */
    @Throws(DatabaseIOException::class)
    fun updateDownloadData(id: String, data: ByteArray)
    /**
     * Registered listeners receive state changes and the results of requestByteSize.
     */
    fun addCallback(listenerUma: UmaDownloadListener)
    fun removeCallback(listenerUma: UmaDownloadListener)

    /**
     * Requests byte size of given media data.
     *
     * @param content your downloading data.
     * @param qualityType quality to request the byte size of, null by default
     * @see UmaDownloadListener
     */
    fun requestByteSize(content: DownloadableContent, qualityType: Int? = null)

    /**
     * Options that were never set stay null until build fills in their defaults.
     */
    class Builder(private val context: Context) {
        private var downloadFolder: File? = null
        private var allowWan: Boolean? = null

        fun setDownloadFolder(downloadFolder: File): Builder {
            this.downloadFolder = downloadFolder
            return this
        }

        fun setAllowWan(allowWan: Boolean): Builder {
            this.allowWan = allowWan
            return this
        }

        // Each call creates a new implementation, using context.getDefaultDownloadFolder() and
        // allowWan = false when these were not set.
        fun build(): UmaDownloader {
            return UmaDownloaderImpl(
                context,
                downloadFolder ?: context.getDefaultDownloadFolder(),
                allowWan ?: false
            )
        }
    }

    companion object {
        /**
         * Constant for default byte size value of downloaded video,
         * used when size is unknown
         */
        const val UNDEFINED_SIZE: Long = 0L
    }
}
