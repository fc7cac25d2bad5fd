/*
 * Caches a single non-segmented resource with a CacheWriter. cache builds the writer from a
 * downloading data source and a DataSpec covering the whole URI, then runs it on the IO scope. The
 * progress listener cancels the writer once the per-item limit is passed.
 */
package tech.galvatix.player.cache.cachemaker

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import kotlinx.coroutines.launch

/**
 * Класс для кеширования контента.
 *
 * [maxSingleContentCacheSize] - максимальный размер кеша, выделенный на один контент.
 * [cacheDataSourceFactory] - источник данных для скачивания контента.
 */
internal class OtherCacheMaker(
    maxSingleContentCacheSize: Long,
    private val cacheDataSourceFactory: CacheDataSource.Factory,
) : CacheMaker(maxSingleContentCacheSize) {

    private var cacheWriter: CacheWriter? = null

    override fun cache(id: String, uri: Uri) {
        ioScope.launch {

            val dataSpec = DataSpec(uri)
            val dataSource = cacheDataSourceFactory.createDataSourceForDownloading()
            // 64 * 1024 = 65536 bytes of copy buffer used by the writer for its reads.
            val temporaryBuffer = ByteArray(64 * 1024)

            cacheWriter = CacheWriter(
                dataSource,
                dataSpec,
                temporaryBuffer,
                listener
            )

            // On any failure the writer is cancelled and the error itself is dropped.
            runCatching {
                cacheWriter?.cache()
            }.onFailure {
                cacheWriter?.cancel()
            }

        }
    }

    override fun cancel() {
        cacheWriter?.cancel()
    }

    /**
     * bytesAlreadyCached counts all cached bytes of the request, so data already in the cache
     * counts toward the limit.
     */
    val listener = CacheWriter.ProgressListener { _, bytesAlreadyCached, _ ->
        printDebugLog(bytesAlreadyCached)

        if (shouldStopCaching(bytesAlreadyCached)) {
            cancel()
        }
    }

}
