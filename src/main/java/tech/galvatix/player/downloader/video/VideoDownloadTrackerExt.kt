package tech.galvatix.player.downloader.video

import android.content.Context
import android.media.MediaDrm
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import java.net.Inet6Address
import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import tech.galvatix.player.downloader.pub.model.DownloadInfo
import tech.galvatix.player.downloader.pub.model.DownloadableContent
import tech.galvatix.player.downloader.video.service.VideoDownloadService
import tech.galvatix.player.pub.provider.model.DownloadableDrmContent
import tech.galvatix.player.pub.provider.model.UmaInputContent

/**
 * Extention methods for [VideoDownloadTracker]
 */

/**
 * Checks if [this] uri matches with [uri]
 */
internal fun Uri.isEquals(uri: Uri): Boolean {
    // Query and fragment are ignored, so two uris with the same scheme, host and path count as
    // equal even when their parameters differ.
    return this == uri || scheme == uri.scheme && host == uri.host && path == uri.path

}

/**
 * Convenience method to get [DownloadInfo] object with inner [tech.galvatix.player.downloader.pub.state.State].
 */
internal fun getDownloadInfo(
    content: DownloadableDrmContent,
    state: Int,
    failureReason: Int
): DownloadInfo {
    // Fields the content cannot supply get fixed values: quality type is Int.MAX_VALUE and update
    // time is the current time. A null title becomes an empty name.
    return DownloadInfo(
        uri = content.uri,
        id = content.id,
        title = content.title ?: "",
        type = 2,
        startTime = System.currentTimeMillis(),
        queueIndex = 0,
        byteDownloaded = 0,
        qualityType = Int.MAX_VALUE,
        lastUpdateTime = System.currentTimeMillis(),
        state = state,
        percent = 0.0f,
        stopReason = 0,
        failureReason = failureReason
    )
}

/**
 * Convenience method to get [DownloadInfo] object with inner [tech.galvatix.player.downloader.pub.state.State].
 */
internal fun getDownloadInfo(content: UmaInputContent, state: Int): DownloadInfo {
    // The uri is always Uri.EMPTY and the failure reason is always 3, whatever state is passed in.
    return DownloadInfo(
        uri = Uri.EMPTY,
        id = content.id,
        title = "",
        type = 2,
        startTime = System.currentTimeMillis(),
        queueIndex = 0,
        byteDownloaded = 0,
        qualityType = Int.MAX_VALUE,
        lastUpdateTime = System.currentTimeMillis(),
        state = state,
        percent = 0.0f,
        stopReason = 0,
        failureReason = 3
    )
}

/**
 * Convenience method to get a failed [DownloadInfo] object with inner [tech.galvatix.player.downloader.pub.state.State].
 */
internal fun getDownloadInfoForOnlyDrmAndUmaError(content: DownloadableContent): DownloadInfo {
    // This always reports STATE_FAILED with failure reason 10, whatever the content is.
    return DownloadInfo(
        uri = Uri.EMPTY,
        id = content.id,
        title = "",
        type = 2,
        startTime = System.currentTimeMillis(),
        queueIndex = 0,
        byteDownloaded = 0,
        qualityType = Int.MAX_VALUE,
        lastUpdateTime = System.currentTimeMillis(),
        state = Download.STATE_FAILED,
        percent = 0.0f,
        stopReason = 0,
        failureReason = 10
    )
}

/**
 * Adds [DownloadRequest] to start downloading it.
 */
internal fun addDownload(context: Context, downloadRequest: DownloadRequest, stopReason: Int? = null) {
    DownloadService.sendAddDownload(
        context,
        VideoDownloadService::class.java,
        downloadRequest,
        stopReason ?: Download.STOP_REASON_NONE,
        /* foreground= */
        false
    )
}

/**
 * Sets [stopReason] for an individual download. A non-zero stop reason moves it into the stopped state,
 * [Download.STOP_REASON_NONE] lets it resume.
 */
internal fun stopDownload(context: Context, id: String, stopReason: Int) {
    // The service is not started in the foreground, the same as for the other requests in this
    // file.
    DownloadService.sendSetStopReason(
        context,
        VideoDownloadService::class.java,
        id,
        /* stopReason= */ stopReason,
        /* foreground= */
        false
    )
}

/**
 * Helper that removes all downloads.
 */
internal fun deleteDownloads(context: Context) {
    DownloadService.sendRemoveAllDownloads(
        context,
        VideoDownloadService::class.java,
        /* foreground= */
        false
    )
}

/**
 * Helper that stops the download for a given content and removes it from the download index.
 */
internal fun deleteDownload(context: Context, id: String) {
    DownloadService.sendRemoveDownload(
        context,
        VideoDownloadService::class.java,
        id,
        /* foreground= */
        false
    )
}

/**
 * Convenience method to check if [DownloadableDrmContent] is
 * encrypted with widevine or playready types.
 */
internal fun isContentSupported(content: DownloadableDrmContent): Boolean {
    val uuid = content.encryptType?.let {
        when (it) {
            "widevine" -> C.WIDEVINE_UUID
            "playready" -> C.PLAYREADY_UUID
            else -> null
        }
    }
    // A null or unrecognised encryptType returns false without querying MediaDrm.
    return if (uuid != null) MediaDrm.isCryptoSchemeSupported(uuid) else false
}

/**
 * Gets actual state of the download: a stopped download with stop reason 1 is reported as queued.
 */
internal fun getState(download: Download): Int {
        return if (download.state == Download.STATE_STOPPED && download.stopReason == 1) {
            Download.STATE_QUEUED
        } else {
            download.state
        }
    }

/**
 * Checks whether the host of [uri] can be resolved
 */
internal fun isInternetAvailable(uri: Uri) : Boolean = runBlocking {
    // runBlocking holds the calling thread until the lookup finishes. The lookup itself runs on
    // the IO dispatcher.
    withContext(Dispatchers.IO) {
        val host = uri.host
        // The second resolver is tried only when the first one throws or returns nothing. A null
        // host is passed through to both resolvers.
        pingBy(host, InetAddress::getByName) || pingBy(host, Inet6Address::getByName)
    }
}

// Resolves the host with the given resolver; any failure counts as unreachable.
private fun pingBy(host: String?, getByName: (String?) -> InetAddress?) : Boolean = try { getByName(host).toString() != "" } catch (e: Exception) { false }

/**
 * Helper to calculate the stop reason based on the actual stop reason, failure reason and connect type
 */
internal fun getStopReason(
    actualStopReason: Int,
    actualFailureReason: Int,
    connectType: Int?,
) : Int {
    // A network stop reason is reported only when connectType is 0 and the download has no stop or
    // failure reason of its own. For example, (0, 0, 0) gives 4, (0, 2, 0) keeps 2, and a null
    // connectType always keeps actualStopReason.
    val isNetworkStopReason = (connectType == 0 && actualStopReason == Download.STOP_REASON_NONE && actualFailureReason == Download.FAILURE_REASON_NONE)
    return if (isNetworkStopReason) 4 else actualStopReason
}
