/*
 * Builds the ExoPlayer MediaSource for a piece of content. It first looks for a downloaded copy
 * through the injected fetcher. Otherwise it picks a DASH, SmoothStreaming, HLS or progressive
 * source from the content type, with an optional DRM session manager and an optional cache. It
 * then attaches a track-change listener and merges one subtitle source per caption. Headers given
 * to setHeaders are stored here and replace contentParams.defaultDataSourceFactory, so they only
 * affect sources built after that call. A single lazy key-status listener is shared by every DRM
 * instance created here and turns the loss of all usable keys into a player error.
 */
package tech.galvatix.player.common.domain.content

import android.content.Context
import android.media.MediaDrm
import android.net.Uri
import android.os.Build
import android.util.ArrayMap
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import java.util.UUID
import javax.inject.Inject
import tech.galvatix.player.cache.di.CacheModule
import tech.galvatix.player.common.data.repository.UmaExoPlayerListener
import tech.galvatix.player.common.domain.UmaErrorHandlingPolicy
import tech.galvatix.player.components.captions.CaptionFromBack
import tech.galvatix.player.components.captions.CaptionsLoadErrorPolicy
import tech.galvatix.player.components.captions.UmaCaptionMediaSourceEventListener
import tech.galvatix.player.downloader.DownloaderComponentHolder
import tech.galvatix.player.downloader.video.CacheMediaSourceFetcher
import tech.galvatix.player.downloader.video.model.DownloadData
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.provider.model.DownloadableDrmContent
import tech.galvatix.player.pub.provider.model.DrmContent

/**
 * A default implementation of [MediaSourceHelper].
 */
class MediaSourceHelperImpl(
    private val userAgent: String,
    private val contentParams: ContentParams,
    private val playerListener: Player.Listener,
    private val errorHandlingPolicy: UmaErrorHandlingPolicy,
    private val defaultBandwidthMeter: DefaultBandwidthMeter
) : MediaSourceHelper {

    /**
     * CacheMediaSourceFetcher builds media sources for downloaded content.
     */
    @set:Inject
    var cacheMediaSourceFetcher: CacheMediaSourceFetcher? = null

    /**
     * Stays null until setHeaders runs; while null, cached HTTP requests fall back to the
     * constructor's userAgent.
     */
    private var headers: ArrayMap<String, String>? = null

    /**
     * Injection happens only if the download component already exists when this object is built;
     * otherwise cacheMediaSourceFetcher stays null and getMediaSource never tries downloaded
     * sources.
     */
    init {
        // Inject dependencies if download component is initialized.
        DownloaderComponentHolder.downloadComponent?.inject(this)
    }

    private val keyChangeListener: ExoMediaDrm.OnKeyStatusChangeListener by lazy {
        // Fires on every key status change; if, for example, all keys have expired, no entry is
        // STATUS_USABLE and the player listener receives a DRM key-expired error.
        ExoMediaDrm.OnKeyStatusChangeListener { _, _, exoKeyInformation, _ ->
            if (!exoKeyInformation.hasUsableKey()) {
                playerListener.onPlayerError(UmaExoPlayerListener.getDrmKeyExpiredException())
            }
        }
    }

    /**
     * A new CacheDataSource.Factory is built on every read; without a simpleCache it returns the
     * shared default factory instead.
     */
    private val dataSourceFactoryWithCache: DataSource.Factory
        get() {
            return CacheModule.simpleCache?.let { cache ->
                CacheDataSource.Factory().also { factory ->
                    factory.setCache(cache)
                    // With this flag, reads wait for a cache region locked by another reader
                    // instead of bypassing the cache.
                    factory.setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE)
                    val httpDataSourceFactory = DefaultHttpDataSource.Factory()
                    // When headers were set, the user agent is taken from their "User-Agent" entry
                    // and Referer is added only if present; otherwise the constructor userAgent is
                    // used.
                    headers?.let { map ->
                        httpDataSourceFactory.setUserAgent(map["User-Agent"])
                        map["Referer"]?.let { ref ->
                            httpDataSourceFactory.setDefaultRequestProperties(mapOf("Referer" to ref))
                        }
                    } ?: httpDataSourceFactory.setUserAgent(userAgent)
                    factory.setUpstreamDataSourceFactory(httpDataSourceFactory)
                }
            } ?: contentParams.defaultDataSourceFactory
        }

    override fun getMediaSource(
        content: Content,
        captions: List<CaptionFromBack>?,
        isPrepareFromError: Boolean
    ): MediaSource {
        // A downloaded source is used only when both a download request exists for the content URI
        // and its data decodes to DownloadData; otherwise this yields null.
        val downloadedSource = cacheMediaSourceFetcher?.let { fetcher ->
            val uri = content.uri
            val request = fetcher.videoDownloadTracker.getDownloadRequest(uri)
            val downloadData: DownloadData? = request?.data?.let { fetcher.getDownloadData(it) }
            if (request != null && downloadData != null) {
                // The stored license is passed as drmKey, so the session manager plays with the
                // offline license bytes.
                val drmSessionManager = getDrmSessionManager(
                    with(fetcher) { downloadData.toDownloadableContent(request.id, uri) },
                    downloadData.license
                )
                DownloadHelper.createMediaSource(request, fetcher.cacheDataSourceFactory, drmSessionManager)
            } else null
        }
        // After a playback error, cached data sources are skipped and the streaming source reads
        // through the default factory.
        val source =
            downloadedSource
                ?: getLeafMediaSource(content, shouldUserCache = !isPrepareFromError)
        // Only the main source gets the track-change listener; each caption source gets its own
        // error listener below.
        source.addEventListener(
            contentParams.callbackHandler,
            UmaMediaSourceEventListener(eventListener = contentParams.trackChangeListener)
        )
        val captionsMediaSources: Array<SingleSampleMediaSource>? =
            getCaptionsMediaSources(captions)
        // Captions are merged after the main source. A null list returns the source unchanged,
        // while an empty list still wraps it in a MergingMediaSource with no extra sources.
        return if (captionsMediaSources != null) MergingMediaSource(
            source,
            *captionsMediaSources
        ) else source
    }

    /**
     * Sources already created keep the old factory; only later DASH, SmoothStreaming, live or
     * uncached sources pick up these headers.
     */
    override fun setHeaders(context: Context, headers: ArrayMap<String, String>) {
        this.headers = headers
        val httpDataSourceFactory = DefaultHttpDataSource.Factory().apply {
            setUserAgent(headers["User-Agent"])
            headers["Referer"]?.let {
                setDefaultRequestProperties(mapOf("Referer" to it))
            }
        }
        contentParams.defaultDataSourceFactory =
            DefaultDataSourceFactory(context, defaultBandwidthMeter, httpDataSourceFactory)
    }

    private fun getLeafMediaSource(content: Content, shouldUserCache: Boolean): MediaSource {
        // Content that is not DrmContent casts to null and ends up with DRM_UNSUPPORTED.
        val drmSessionManager = getDrmSessionManager(content as? DrmContent)
        return createLeafMediaSource(content, drmSessionManager, shouldUserCache)
    }

    /**
     * Falls through to DRM_UNSUPPORTED when there is no content, the license URL is null or empty,
     * encryptType is neither "widevine" nor "playready", or the device lacks the scheme.
     */
    private fun getDrmSessionManager(
        drmContent: DownloadableDrmContent?,
        drmKey: String? = null
    ): DrmSessionManager {
        if (drmContent != null) {
            val licenseUrl = drmContent.drmLicenseUrl
            val encryptType = drmContent.encryptType
            if (!licenseUrl.isNullOrEmpty()) {
                val uuid: UUID = when (encryptType) {
                    "widevine" -> C.WIDEVINE_UUID
                    "playready" -> C.PLAYREADY_UUID
                    else -> return DrmSessionManager.DRM_UNSUPPORTED
                }
                if (MediaDrm.isCryptoSchemeSupported(uuid)) {
                    // License requests go through contentParams.httpDataSourceFactory, not the
                    // header-based factory built in setHeaders.
                    val drmCallback = HttpMediaDrmCallback(licenseUrl, contentParams.httpDataSourceFactory)

                    val mediaKey = FrameworkMediaDrm.newInstance(uuid)

                    // Report a player error once no key is usable any more.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Below API level 23 no listener is attached, so key expiry is not
                        // reported from here.
                        mediaKey.setOnKeyStatusChangeListener(keyChangeListener)
                    }

                    // requestHeaders become the key request parameters, or an empty map when
                    // absent.
                    return DefaultDrmSessionManager.Builder()
                        .setUuidAndExoMediaDrmProvider(uuid, ExoMediaDrm.AppManagedProvider(mediaKey))
                        .setKeyRequestParameters(drmContent.requestHeaders ?: emptyMap())
                        .build(drmCallback).apply {
                            // With a drmKey, its bytes are set as the offline license for
                            // MODE_PLAYBACK; without one, keys come from the license server.
                            drmKey?.toByteArray()?.let {
                                setMode(DefaultDrmSessionManager.MODE_PLAYBACK, it)
                            }
                        }
                }
            }
        }

        return DrmSessionManager.DRM_UNSUPPORTED
    }

    /**
     * An empty status list counts as no usable key and so triggers the error.
     */
    private fun List<ExoMediaDrm.KeyStatus>.hasUsableKey() =
        any { keyStatus -> keyStatus.statusCode == MediaDrm.KeyStatus.STATUS_USABLE }

    private fun createLeafMediaSource(
        content: Content,
        drmSessionManager: DrmSessionManager,
        shouldUseCache: Boolean
    ): MediaSource {
        val mediaItem = MediaItem.fromUri(content.uri)
        // An explicit content type wins; otherwise the type is inferred from the URI, for example
        // a ".m3u8" path yields TYPE_HLS.
        val type = content.type ?: Util.inferContentType(content.uri)
        // The same manager is returned for every MediaItem requested.
        val drmSessionManagerProvider: (MediaItem) -> DrmSessionManager = { drmSessionManager }
        return when (type) {
            // DASH and SmoothStreaming always read through the default factory and never use the
            // cache.
            C.TYPE_DASH -> {
                DashMediaSource.Factory(contentParams.defaultDataSourceFactory)
                    .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                    .setDrmSessionManagerProvider(drmSessionManagerProvider)
                    .createMediaSource(mediaItem)
            }

            C.TYPE_SS -> {
                SsMediaSource.Factory(contentParams.defaultDataSourceFactory)
                    .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                    .setDrmSessionManagerProvider(drmSessionManagerProvider)
                    .createMediaSource(mediaItem)
            }

            // HLS and progressive sources get no DRM provider here, but may use the cache.
            C.TYPE_HLS -> {
                HlsMediaSource.Factory(getCacheableDataSourceFactory(content.isLive, shouldUseCache))
                    .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                    .createMediaSource(mediaItem)
            }

            else -> { // C.TYPE_PROGRESSIVE, C.TYPE_OTHER
                ProgressiveMediaSource.Factory(getCacheableDataSourceFactory(content.isLive, shouldUseCache))
                    .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                    .createMediaSource(mediaItem)
            }
        }
    }

    private fun getCacheableDataSourceFactory(
        isLive: Boolean,
        shouldUseCache: Boolean
    ): DataSource.Factory {
        // Live content, or any preparation after an error, uses the default factory; only non-live
        // content with caching allowed reaches the cache wrapper.
        return if (isLive || !shouldUseCache) {
            contentParams.defaultDataSourceFactory
        } else {
            dataSourceFactoryWithCache
        }
    }

    private fun getCaptionsMediaSources(
        captions: List<CaptionFromBack>?
    ): Array<SingleSampleMediaSource>? {
        // Each caption becomes one SingleSampleMediaSource with a listener that reports load
        // errors through captionErrorLoadListener.
        return if (captions != null) {
            val tempArray = mutableListOf<SingleSampleMediaSource>()
            captions.forEach {
                val mediaItemSubtitle = getMediaItemSubtitle(it)
                val captionMediaSource =
                    captionsMediaSourceFactory.createMediaSource(mediaItemSubtitle, C.TIME_UNSET)
                captionMediaSource.addEventListener(
                    contentParams.callbackHandler,
                    UmaCaptionMediaSourceEventListener(
                        callback = contentParams.captionErrorLoadListener
                    )
                )
                tempArray.add(captionMediaSource)
            }
            tempArray.toTypedArray()
        } else null
    }

    /**
     * Created once and reused. A failed subtitle load ends that track as if it reached end of
     * stream, so playback of the main source continues.
     */
    private val captionsMediaSourceFactory: SingleSampleMediaSource.Factory by lazy {
        SingleSampleMediaSource.Factory(
            contentParams.captionsHttpDataSourceFactory.factory
        ).setTreatLoadErrorsAsEndOfStream(true)
            .setLoadErrorHandlingPolicy(CaptionsLoadErrorPolicy())
    }

    /**
     * Every caption is declared as SubRip whatever the file's format, and langTitle fills both the
     * language and the label fields.
     */
    private fun getMediaItemSubtitle(caption: CaptionFromBack): MediaItem.Subtitle {
        return MediaItem.Subtitle(
            Uri.parse(caption.file),
            MimeTypes.APPLICATION_SUBRIP,
            caption.langTitle,
            Format.NO_VALUE,
            C.ROLE_FLAG_SUBTITLE,
            caption.langTitle
        )
    }
}
