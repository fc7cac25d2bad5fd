package tech.galvatix.player.downloader.pub.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Class which is a model of downloaded video content
 */
@Parcelize
class DownloadedInfo constructor(
    override val uri: Uri,
    override val id: String,
    override val title: String,
    override val type: Int,
    override val startTime: Long,
    override val queueIndex: Int,
    override val queueId: String? = null,
    override val licenseFoulDate: Long? = null,
    override val data: ByteArray? = null,
    override val byteDownloaded: Long,
    override val qualityType: Int,
    override var lastUpdateTime: Long,
    val path: String
) : DownloadInfo(
    uri,
    id,
    title,
    type,
    startTime,
    queueIndex,
    queueId,
    licenseFoulDate,
    data,
    byteDownloaded,
    qualityType,
    lastUpdateTime,
    // finished state, full progress, no stop or failure reason
    3,
    100f,
    0,
    0
)
