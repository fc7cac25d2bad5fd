/*
 * Converts ExoPlayer Download records into the app's DownloadInfo and rebuilds downloads with
 * replaced custom data. Each request stores a JSON-serialized DownloadData in its data bytes.
 * getDownloadInfo decodes that JSON and merges it with the download's own timing, progress and
 * state, while getFailureReason turns a failed state into a numeric code using disk space and the
 * download folder. getUpdatedDownload swaps the data field of the stored DownloadData and passes
 * it to getDownloadWithNewDownloadData, which serializes it back into a new request and Download.
 */
package tech.galvatix.player.downloader.video

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadProgress
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.gson.Gson
import java.io.File
import java.nio.charset.Charset
import tech.galvatix.player.downloader.domain.CacheDirSpaceHelper
import tech.galvatix.player.downloader.pub.model.DownloadInfo
import tech.galvatix.player.downloader.video.model.DownloadData

class VideoDownloadMapper constructor(
    private val gson: Gson,
    private val downloadFolder: File,
    private val cacheDirSpaceHelper: CacheDirSpaceHelper) {

    /**
     * Branches are checked in order, so a space shortage wins over a missing folder when both
     * hold. For example, an unknown failure with enough space and an existing folder gives 1, and
     * a non-failed download gives 0.
     */
    private fun getFailureReason(download: Download): Int {
        return if (download.state == Download.STATE_FAILED) {
            if (download.failureReason == Download.FAILURE_REASON_UNKNOWN && !cacheDirSpaceHelper.isEnoughSpace()) {
                5 // not enough free space
            } else if (download.failureReason == Download.FAILURE_REASON_UNKNOWN && !downloadFolder.exists()) {
                9 // download folder is missing
            } else if (download.failureReason == Download.FAILURE_REASON_UNKNOWN) {
                1
            } else {
                val uri = download.request.uri
                if (download.state == Download.STATE_QUEUED && !isInternetAvailable(uri)) {
                    4 // no internet connection
                } else 0
            }
        } else 0
    }

    /**
     * Saved percent and byte values, when given, replace the live progress. For example,
     * savedPercent 42f reports 42 whatever the download currently shows. connectType is used only
     * to derive the stop reason.
     */
    internal fun getDownloadInfo(
        download: Download,
        connectType: Int? = null,
        savedPercent: Float? = null,
        savedBytesDownloaded: Long? = null
    ): DownloadInfo {
        val downloadData = gson.fromJson(
            String(download.request.data, Charset.defaultCharset()),
            DownloadData::class.java
        )
        // The failure reason is computed first because deriving the stop reason takes it as input.
        val downloadFailureReason = getFailureReason(download)
        val stopReason = getStopReason(download.stopReason, downloadFailureReason, connectType)

        // A missing name or queueId becomes an empty string and a missing qualityType becomes
        // Int.MAX_VALUE, so these fields are never null.
        return DownloadInfo(
            uri = download.request.uri,
            id = download.request.id,
            title = downloadData.name ?: "",
            type = 2,
            startTime = download.startTimeMs,
            queueIndex = downloadData.queueIndex,
            queueId = downloadData.queueId ?: "",
            licenseFoulDate = downloadData.licenseFoulDate,
            data = downloadData.data,
            byteDownloaded = savedBytesDownloaded ?: download.bytesDownloaded,
            percent = savedPercent ?: download.percentDownloaded,
            qualityType = downloadData.qualityType ?: Int.MAX_VALUE,
            lastUpdateTime = download.updateTimeMs,
            state = getState(download),
            stopReason = stopReason,
            failureReason = downloadFailureReason
        )
    }

    /**
     * Only the data field changes; name, license and queue fields are kept through copy.
     */
    internal fun getUpdatedDownload(download: Download, data: ByteArray): Download {
        val downloadData = gson.fromJson(
            String(download.request.data, Charset.defaultCharset()),
            DownloadData::class.java
        )
        return getDownloadWithNewDownloadData(download, downloadData.copy(data = data))
    }

    internal fun getDownloadWithNewDownloadData(download: Download, data: DownloadData): Download {
        val request = download.request
        // The request is rebuilt from the old id, URI, mime type, key set id, stream keys and
        // cache key, with only the data bytes replaced by the new JSON.
        val newRequest = DownloadRequest.Builder(request.id, request.uri)
            .setMimeType(request.mimeType)
            .setKeySetId(request.keySetId)
            .setStreamKeys(request.streamKeys)
            .setCustomCacheKey(request.customCacheKey)
            .setData(gson.toJson(data).toByteArray()).build()

        // State, timestamps, content length, and stop and failure reasons carry over unchanged. A
        // fresh DownloadProgress is filled with the old percent and byte count so that progress is
        // not reset to zero.
        return Download(
            newRequest, download.state,
            download.startTimeMs, download.updateTimeMs,
            download.contentLength, download.stopReason, download.failureReason,
            DownloadProgress().apply {
                percentDownloaded = download.percentDownloaded
                bytesDownloaded = download.bytesDownloaded
            }
        )
    }

}
