package tech.galvatix.player.cache.pub

import android.content.Context
import java.io.File
import tech.galvatix.player.cache.UmaCacheUtilImpl
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.provider.model.UmaInputContent

/**
 * A utility class designed to cache video content files for later use.
 * It enables the caching of specific content hosted on remote servers, optimizing faster access and improved playback.
 */
interface UmaCacheUtil {

    /**
     * Caches the provided content.
     * If necessary content is not cached, the caching process for the provided content will be initiated.
     * If necessary content is already cached, no action will be taken.
     *
     * @param content content to be cached
     */
    fun cache(content: Content)

    /**
     * Request content from a provider and attempt to cache it automatically as soon as its manifest becomes available.
     * If a cache attempt is underway or completed for necessary content, no additional request will be made.
     * Errors, including cache failures, will be addressed by sending them to the corresponding callback inside the [inputContent].
     * cache method won't generate any additional exceptions - all will be forwarded into [inputContent]'s callback.
     *
     * @param inputContent content to be cached
     */
    fun cache(inputContent: UmaInputContent)

    /**
     * Checks whether the content with the specified [id] is present in the cache.
     *
     * @param id content ID, to be checked
     * @return `true` if a content with the given ID is cached, otherwise `false`.
     */
    fun isCached(id: String): Boolean

    /**
     * Defaults are 100 MB in total, no per-content limit for auto-cache, and a "UmaCache" folder
     * under the app cache dir. The setters do no range checks and pass values straight to
     * UmaCacheUtilImpl.
     */
    class Builder constructor(private val context: Context) {
        private var maxCacheSize: Long = UmaCacheUtil.DEFAULT_CACHE_SIZE
        private var singleContentCacheSize: Long = UmaCacheUtil.DEFAULT_SINGLE_CONTENT_CACHE_SIZE
        /**
         * The default path is resolved when the Builder is created. A later setCacheDirectory
         * replaces it.
         */
        private var cacheDirectory: File = File(context.cacheDir, "UmaCache")

        fun setMaxCacheSize(size: Long): Builder {
            maxCacheSize = size
            return this
        }

        /**
         * The SimpleCache is shared per process, so a directory given after the first cache exists
         * may not take effect.
         */
        fun setCacheDirectory(directory: File): Builder {
            cacheDirectory = directory
            return this
        }

        /**
         * -1, the default, means auto-cache has no per-content size limit.
         */
        fun setSingleContentCacheSize(size: Long): Builder {
            singleContentCacheSize = size
            return this
        }

        fun build(): UmaCacheUtil {
            return UmaCacheUtilImpl(context, maxCacheSize, cacheDirectory, singleContentCacheSize)
        }
    }

    companion object {
        /**
         * The default size for the cache (100 MB).
         */
        const val DEFAULT_CACHE_SIZE: Long = 100 * 1024 * 1024L

        /**
         * Max size for caching content by autocache.
         * By default -1, auto cache size is unlimited.
         */
        const val DEFAULT_SINGLE_CONTENT_CACHE_SIZE: Long = -1L

    }
}
