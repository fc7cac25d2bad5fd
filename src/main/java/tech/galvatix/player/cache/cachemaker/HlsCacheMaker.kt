/*
 * Caches HLS content the same way as the DASH variant, with an HlsDownloader built from a
 * MediaItem and run on the IO scope, and a progress listener that cancels it past the per-item
 * byte limit. Because cache overwrites the downloader field on each call, cancel affects only the
 * last started download.
 */
package tech.galvatix.player.cache.cachemaker

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.Downloader
import com.google.android.exoplayer2.source.hls.offline.HlsDownloader
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import kotlinx.coroutines.launch

/**
 * Класс для кеширования HLS-контента.
 *
 * [maxSingleContentCacheSize] - максимальный размер кеша, выделенный на один контент.
 * [cacheDataSourceFactory] - источник данных для скачивания HLS-контента.
 */
internal class HlsCacheMaker(
    maxSingleContentCacheSize: Long,
    private val cacheDataSourceFactory: CacheDataSource.Factory,
) : CacheMaker(maxSingleContentCacheSize) {

    private var downloader: HlsDownloader? = null

    override fun cache(id: String, uri: Uri) {
        ioScope.launch {
            val mediaItem = MediaItem.Builder()
                .setMediaId(id)
                .setUri(uri)
                .build()

            downloader = HlsDownloader(mediaItem, cacheDataSourceFactory)

            // Errors thrown by download, including one triggered by cancel, are swallowed by
            // runCatching.
            runCatching {
                downloader?.download(progressListener)
            }
        }
    }

    override fun cancel() {
        downloader?.cancel()
    }

    /**
     * Logs progress and cancels the current downloader as soon as bytesDownloaded exceeds the
     * limit.
     */
    private val progressListener = Downloader.ProgressListener { _, bytesDownloaded, _ ->
        printDebugLog(bytesDownloaded)

        if (shouldStopCaching(bytesDownloaded)) {
            cancel()
        }
    }
}
