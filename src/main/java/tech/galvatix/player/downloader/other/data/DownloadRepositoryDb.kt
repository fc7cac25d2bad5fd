/*
 * Declares how finished downloads are looked up (by uri or by id), saved together with the file
 * path they were written to, listed all at once, and deleted in bulk.
 */
package tech.galvatix.player.downloader.other.data

import android.net.Uri
import tech.galvatix.player.downloader.pub.model.DownloadInfo
import tech.galvatix.player.downloader.pub.model.DownloadedInfo

/**
 * Store of finished "other" downloads.
 */
interface DownloadRepositoryDb {

    fun getDownloadedInfo(uri: Uri): DownloadedInfo?

    fun getDownloadedInfo(id: String): DownloadedInfo?

    fun saveDownloadedInfo(downloadInfo: DownloadInfo, filePath: String): Boolean

    fun getAllDownloadedInfo(): List<DownloadedInfo>

    /** Deletes every stored download; returns how many were deleted. */
    fun deleteDownloads(): Int
}
