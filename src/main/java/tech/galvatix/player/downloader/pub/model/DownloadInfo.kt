/*
 * Holds a snapshot of one download as a parcelable, open model of its source, queue position,
 * license, bytes, quality, state, progress and stop or failure codes, which subclasses can
 * override.
 */
package tech.galvatix.player.downloader.pub.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tech.galvatix.player.downloader.pub.DownloadState
import tech.galvatix.player.downloader.video.isEquals

/**
 * Class which is a model of video download content
 */
@Parcelize
open class DownloadInfo constructor(
    open val uri: Uri,
    open val id: String,
    open val title: String,
    open val type: Int,
    open val startTime: Long,
    open val queueIndex: Int,
    open val queueId: String? = null,
    open val licenseFoulDate: Long? = null,
    open val data: ByteArray? = null,
    open val byteDownloaded: Long,
    open val qualityType: Int,
    open var lastUpdateTime: Long,
    @get:DownloadState open var state: Int,
    @get:DownloadProgress open var percent: Float,
    val stopReason: Int,
    val failureReason: Int
) : Parcelable {

    /**
     * Matches only on id and uri, so two snapshots of one download at different progress or state
     * still count as the same.
     */
    fun isSame(downloadInfo: DownloadInfo): Boolean = id == downloadInfo.id && uri.isEquals(downloadInfo.uri)
}
