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
internal fun DownloadableDrmContent.getDownloadInfo(
    state: Int,
    failureReason: Int
): DownloadInfo {
    // Fields the content cannot supply get fixed values: bitrate is Int.MAX_VALUE and expiration
    // is the current time. A null title becomes an empty name.
    return DownloadInfo(
        uri = uri,
        id = this.id,
        name = title ?: "",
        type = 2,
        timestamp = System.currentTimeMillis(),
        language = 0,
        durationSec = 0,
        bitrateKbps = Int.MAX_VALUE,
        expirationTime = System.currentTimeMillis(),
        state = state,
        percentDownloaded = 0.0f,
        realSizeBytes = 0,
        isDownloadStoppedReason = failureReason
    )
}

/**
 * Convenience method to get [DownloadInfo] object with inner [tech.galvatix.player.downloader.pub.state.State].
 */
internal fun UmaInputContent.getDownloadInfo(state: Int): DownloadInfo {
    // The uri is always Uri.EMPTY and the stopped reason is always 3, whatever state is passed in.
    return DownloadInfo(
        uri = Uri.EMPTY,
        id = this.id,
        name = "",
        type = 2,
        timestamp = System.currentTimeMillis(),
        language = 0,
        durationSec = 0,
        bitrateKbps = Int.MAX_VALUE,
        expirationTime = System.currentTimeMillis(),
        state = state,
        percentDownloaded = 0.0f,
        realSizeBytes = 0,
        isDownloadStoppedReason = 3
    )
}

/**
 * Convenience method to get a failed [DownloadInfo] object with inner [tech.galvatix.player.downloader.pub.state.State].
 */
internal fun DownloadableContent.getDownloadInfoForOnlyDrmAndUmaError(): DownloadInfo {
    // This always reports STATE_FAILED with stopped reason 10, whatever the content is.
    return DownloadInfo(
        uri = Uri.EMPTY,
        id = this.id,
        name = "",
        type = 2,
        timestamp = System.currentTimeMillis(),
        language = 0,
        durationSec = 0,
        bitrateKbps = Int.MAX_VALUE,
        expirationTime = System.currentTimeMillis(),
        state = Download.STATE_FAILED,
        percentDownloaded = 0.0f,
        realSizeBytes = 0,
        isDownloadStoppedReason = 10
    )
}

/**
 * Adds [DownloadRequest] to start downloading it.
 */
internal fun Context.addDownload(downloadRequest: DownloadRequest, stopReason: Int? = null) {
    DownloadService.sendAddDownload(
        this,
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
internal fun Context.stopDownload(id: String, stopReason: Int) {
    // The service is not started in the foreground, the same as for the other requests in this
    // file.
    DownloadService.sendSetStopReason(
        this,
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
internal fun Context.deleteDownloads() {
    DownloadService.sendRemoveAllDownloads(
        this,
        VideoDownloadService::class.java,
        /* foreground= */
        false
    )
}

/**
 * Helper that stops the download for a given content and removes it from the download index.
 */
internal fun Context.deleteDownload(id: String) {
    DownloadService.sendRemoveDownload(
        this,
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
internal fun DownloadableDrmContent.isContentSupported(): Boolean {
    val uuid = encryptType?.let {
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
private val Download.state: Int
    get() {
        // Inside an extension property, a member with the same name wins, so this reads the real
        // Download.state and does not call the getter again.
        return if (this.state == Download.STATE_STOPPED && this.stopReason == 1) {
            Download.STATE_QUEUED
        } else {
            this.state
        }
    }

/**
 * Checks whether the host of [uri] can be resolved
 */
private fun isInternetAvailable(uri: Uri) : Boolean = runBlocking {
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
