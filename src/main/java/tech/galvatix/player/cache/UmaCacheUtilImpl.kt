/*
 * Starts caching of media content by choosing a cache maker from the content type, and records
 * each content it receives in a shared list in CacheModule that isCached later searches by id.
 * Input arrives either as a ready Content or as an UmaInputContent. The injected download provider
 * loads the UmaInputContent first, and its first non-DRM entry then goes down the same path. Both
 * injected fields are filled during init, so they are set before any method can run.
 */
package tech.galvatix.player.cache

import android.content.Context

import com.google.android.exoplayer2.upstream.cache.CacheDataSource

import java.io.File

import javax.inject.Inject

import tech.galvatix.player.cache.cachemaker.CacheMaker
import tech.galvatix.player.cache.cachemaker.DashCacheMaker
import tech.galvatix.player.cache.cachemaker.HlsCacheMaker
import tech.galvatix.player.cache.cachemaker.OtherCacheMaker
import tech.galvatix.player.cache.di.CacheComponent
import tech.galvatix.player.cache.di.CacheModule
import tech.galvatix.player.cache.pub.UmaCacheUtil
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.downloader.video.UmaDownloadProvider
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.provider.model.DrmContent
import tech.galvatix.player.pub.provider.model.UmaInputContent

class UmaCacheUtilImpl(
    context: Context,
    maxCacheSize: Long,
    cacheDirectory: File,
    private val singleContentCacheSize: Long
) : UmaCacheUtil {

    /**
     * Injection happens here, before the declarations below; being lateinit without initializers,
     * those fields keep the injected values.
     */
    init {
        CacheComponent.init(context,
            maxCacheSize,
            cacheDirectory)
            .inject(this)
    }

    @set:Inject
    lateinit var umaProvider: UmaDownloadProvider

    @set:Inject
    lateinit var cacheDataSourceFactory: CacheDataSource.Factory

    override fun cache(inputContent: UmaInputContent) {
        // Caches the first content that is not DRM-protected; load errors are ignored
        umaProvider.load(inputContent,
            { contents, advInfo ->
                val content = contents.list.firstOrNull { it !is DrmContent }
                if (content != null) {
                    cache(content)
                } else {
                    Utils.printDebug("Нет поддерживаемых контентов для кеширования")
                }
            },
            { _ -> }
        )
    }

    override fun cache(content: Content) {
        // Recording happens before the type is checked, so a content whose type matches no cache
        // maker still counts for isCached, and the same content passed twice is added twice.
        CacheModule.cachedContents.add(content)
        val cacheMaker: CacheMaker? = when (content.type) {
            0 -> DashCacheMaker(singleContentCacheSize, cacheDataSourceFactory)
            2 -> HlsCacheMaker(singleContentCacheSize, cacheDataSourceFactory)
            4 -> OtherCacheMaker(singleContentCacheSize, cacheDataSourceFactory)
            else -> null
        }
        if (cacheMaker != null) {
            cacheMaker.cache(content.id, content.uri)
        } else {
            Utils.printDebug("Нет поддерживаемых контентов для кеширования")
        }
    }

    override fun isCached(id: String): Boolean {
        return CacheModule.cachedContents.any { it.id == id }
    }
}
