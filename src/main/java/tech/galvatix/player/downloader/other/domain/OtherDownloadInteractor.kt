/*
 * Downloads a single URI over OkHttp into a file and reports progress and the final state to a
 * listener. download builds the request with any extra headers and stores the Call in a shared map
 * keyed by its DownloadInfo. It then enqueues the Call with a callback for that download, and
 * stopDownload cancels matching Calls from the map. The callback streams the body in chunks and
 * updates the same DownloadInfo in place. On success it saves the file path to the repository
 * before reporting completion. The map is locked on itself because the callbacks run on OkHttp's
 * threads.
 */
package tech.galvatix.player.downloader.other.domain

import android.util.ArrayMap
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.Source
import okio.buffer
import okio.sink
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.downloader.other.data.DownloadRepositoryDbImpl
import tech.galvatix.player.downloader.pub.DownloadState
import tech.galvatix.player.downloader.pub.model.DownloadInfo

class OtherDownloadInteractor constructor(
    private val httpClient: OkHttpClient,
    private val downloadRepositoryDb: DownloadRepositoryDbImpl
) {
    /**
     * Calls in flight, keyed by their DownloadInfo; an entry is added in download and removed when
     * its callback fails or finishes.
     */
    private val currentDownloadMap = ArrayMap<DownloadInfo, Call>()
    /**
     * Must be assigned before download is called, because every callback path calls it and an
     * unset lateinit property throws.
     */
    lateinit var downloadListener: DownloadListener

    fun download(
        downloadInfo: DownloadInfo,
        downloadDirectory: File,
        stringHeaders: Array<out String>?
    ) {
        // headersOf takes alternating names and values, so ["Accept", "video/mp4"] gives one
        // header; an odd count throws.
        val headers = stringHeaders?.let { Headers.headersOf(*it) }

        // Used as the name of the output file inside downloadDirectory.
        val downloadId = Utils.getUuidFromString(downloadInfo.uri.toString())

        val request = Request.Builder()
            .apply { headers?.let { this.headers(it) } }
            .url(downloadInfo.uri.toString())
            .build()
        // The Call is put in the map before it is enqueued, so stopDownload can reach it even if
        // the response arrives at once.
        httpClient.newCall(request)
            .also { synchronized(currentDownloadMap) { currentDownloadMap[downloadInfo] = it } }
            .let { FirebasePerfOkHttpClient.enqueue(it, DownloadResponseCallback(downloadId, downloadDirectory, downloadInfo)) }
    }

    /**
     * Matches on either the DownloadInfo id or its URI string. A cancelled Call comes back to the
     * callback as an IOException, so the download ends as FAILED.
     */
    fun stopDownload(id: String) {
        // The filtered copy is made under the lock, and the Calls are cancelled after the lock is
        // released.
        synchronized(currentDownloadMap) {
            currentDownloadMap
                .filterKeys { it.id == id || it.uri.toString() == id }
        }
            .forEach { item -> item.value.cancel() }
    }

    private inner class DownloadResponseCallback(
        private val uuid: String,
        private val downloadDirectory: File,
        private val downloadInfo: DownloadInfo
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            synchronized(currentDownloadMap) { currentDownloadMap.remove(downloadInfo) }
            downloadListener.onDownloadChanged(update(downloadInfo, false), e)
        }

        override fun onResponse(call: Call, response: Response) {
            // A non-2xx status goes through the same failure path with a message such as "HTTP
            // 404".
            if (!response.isSuccessful) {
                response.close()
                onFailure(call, IOException("HTTP ${response.code}"))
                return
            }
            val body = response.body
            val bodyBuffer = body?.source()
            var downloadedCount = 0L
            var downloadedChunkSize = 0L
            val bodySize = body?.contentLength() ?: 0L
            val file = File(downloadDirectory, uuid)
            val sink = file.sink().buffer()
            try {
                // Each read moves at most DOWNLOAD_CHUNK_SIZE bytes into the sink's buffer, and
                // only full segments are written out, so the listener is told about each chunk.
                while (true) {
                    // A read result of -1 marks the end of the body
                    val readResult = bodyBuffer?.read(sink.buffer, DOWNLOAD_CHUNK_SIZE)?.also { downloadedChunkSize = it }
                    if (readResult == -1L) break
                    sink.emitCompleteSegments()
                    downloadedCount += downloadedChunkSize
                    // For example, 4096 bytes read of an 8192-byte body gives 50.0.
                    val percent = downloadedCount * 100.0f / bodySize
                    downloadListener.onDownloadChanged(onProgressChanged(downloadInfo, percent), null)
                }
            } catch (e: IOException) {
                // Close errors are swallowed so that the original IOException is the one reported.
                runCatching { sink.close() }
                response.close()
                onFailure(call, e)
                return
            }
            sink.writeAll(bodyBuffer as Source)
            sink.flush()
            sink.close()
            synchronized(currentDownloadMap) {
                currentDownloadMap[downloadInfo]?.cancel()
                currentDownloadMap.remove(downloadInfo)
            }
            // The path is stored before the listener hears COMPLETED.
            downloadRepositoryDb.saveDownloadedInfo(downloadInfo, file.path)
            downloadListener.onDownloadChanged(update(downloadInfo, true), null)
        }

        /**
         * Changes the given object in place and returns it, so the listener gets the same instance
         * that keys the map.
         */
        private fun onProgressChanged(info: DownloadInfo, percent: Float): DownloadInfo {
            return info.apply {
                state = DownloadState.DOWNLOADING
                this.percent = percent
                lastUpdateTime = System.currentTimeMillis()
            }
        }

        private fun update(info: DownloadInfo, isSuccessful: Boolean): DownloadInfo {
            return info.apply {
                state = if (isSuccessful) DownloadState.COMPLETED else DownloadState.FAILED
                percent = if (isSuccessful) 100.0f else 0f
                lastUpdateTime = System.currentTimeMillis()
            }
        }
    }

    interface DownloadListener {
        fun onDownloadChanged(downloadInfo: DownloadInfo, throwable: Throwable? = null)
    }

    companion object {
        /**
         * 2 KiB per read.
         */
        const val DOWNLOAD_CHUNK_SIZE = 1024L * 2
    }
}
