/*
 * Prepares an ExoPlayer DownloadHelper for a content URI, reads the video tracks of its first
 * period, and turns them into qualities for subclass hooks. start stores the params, rejects live
 * Content, builds a helper for the URI's inferred type and prepares it with this object as
 * callback. onPrepared then either reports zero periods or passes the qualities, and one chosen
 * near the requested type, to the subclass. Failures release the helper and notify both the
 * subclass and the optional listener. Sizes are estimated from summed bitrates times manifest
 * duration.
 */
package tech.galvatix.player.downloader.video.startdownloadhelper

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.Util
import java.io.IOException
import tech.galvatix.player.common.data.quality.QualityParser
import tech.galvatix.player.common.data.repository.ManifestParser
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.downloader.pub.model.DownloadableQualityInfo
import tech.galvatix.player.pub.model.Quality
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.provider.model.DownloadableDrmContent

abstract class BaseDownloadHelper(
    protected val context: Context,
    private val dataSourceFactory: DataSource.Factory,
    private val startDownloadListener: StartDownloadListener? = null
) : DownloadHelper.Callback {

    /**
     * Set by start and read by release and getQualities; it stays assigned after release.
     */
    protected var downloadHelper: DownloadHelper? = null
    /**
     * Assigned first in start, so onPrepareError can read it; a callback arriving before start
     * would hit an uninitialized lateinit.
     */
    protected lateinit var downloadParams: DownloadParams
    /**
     * Filled from period 0 in onPrepared and left open to subclasses afterwards.
     */
    protected var mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? = null

    /**
     * Passed only to helpers for DASH, HLS and SmoothStreaming content.
     */
    private val renderersFactory = DefaultRenderersFactory(context)

    abstract fun onQualitiesFetched(qualities: List<Quality>)

    abstract fun onQualitySelected(quality: Quality)

    abstract fun onZeroPeriodsFound()

    abstract fun onMetaLoadError()

    /**
     * Entry point for subclasses; every failure path releases the helper and calls onMetaLoadError
     * before the listener.
     */
    protected fun start(downloadParams: DownloadParams) {
        this.downloadParams = downloadParams
        val videoDownloadableContent = downloadParams.videoDownloadableContent

        // Only a Content marked live is rejected here; other DownloadableDrmContent types go on to
        // preparation.
        if (videoDownloadableContent is Content && videoDownloadableContent.isLive) {
            release()
            onMetaLoadError()
            startDownloadListener?.onIncorrectDownloadType(videoDownloadableContent)
            return
        }
        // An unsupported content type throws here, outside the try, so it reaches the caller of
        // start.
        val helper = getDownloadHelper(context, videoDownloadableContent, dataSourceFactory)
        downloadHelper = helper
        try {
            // Success or failure then arrives through onPrepared or onPrepareError.
            helper.prepare(this)
        } catch (
            @Suppress(
                "TooGenericExceptionCaught",
                "detekt:TooGenericExceptionCaught"
            ) e: Exception
        ) {
            Utils.printError(e)
            release()
            onMetaLoadError()
            startDownloadListener?.onUnexpectedError(videoDownloadableContent)
        }
    }

    override fun onPrepared(downloadHelper: DownloadHelper) {
        // With no periods there are no tracks to map, so the helper is released without reporting
        // qualities.
        if (downloadHelper.periodCount == 0) {
            onZeroPeriodsFound()
            release()
            return
        }

        mappedTrackInfo = downloadHelper.getMappedTrackInfo(0 /* periodIndex */)

        // Keeps only renderers of video type, so audio and text tracks never become qualities.
        val rendererIndices = (0 until (mappedTrackInfo?.rendererCount ?: 0))
            .filter {
                mappedTrackInfo?.getRendererType(it) == C.TRACK_TYPE_VIDEO
            }

        val rendererTracks =
            rendererIndices.map {
                mappedTrackInfo?.getTrackGroups(it)
            }

        val internalQualities = getQualities(rendererTracks, downloadHelper.manifest)
        val qualities = internalQualities.map { it.quality }
        onQualitiesFetched(qualities)

        // A preselection happens only when the params carry a quality type and getNearQuality
        // finds a match.
        downloadParams.qualityType?.let { qualities.getNearQuality(it) }?.let(::onQualitySelected)
    }

    /**
     * Flattens every track group of the video renderers into qualities via QualityParser, using
     * playlist URIs from the manifest, and drops entries whose trackIndices is null.
     */
    private fun getQualities(
        trackGroupArrays: List<TrackGroupArray?>,
        manifest: Any?
    ): List<DownloadableQualityInfo> {
        val mediaManifest = ManifestParser(manifest)
        val mediaPlaylistsUri = mediaManifest.mediaPlayListUris.orEmpty()
        return trackGroupArrays.flatMap { trackGroupArray ->
            trackGroupArray?.let {
                (0 until trackGroupArray.length).map { trackGroupArray.get(it) }
            }.orEmpty().flatMap { trackGroup ->
                QualityParser.parseQuality(
                    trackGroup = trackGroup,
                    uris = mediaPlaylistsUri
                )
            }
        }
            .mapNotNull { internalQuality ->
                internalQuality.trackIndices?.let { _ ->
                    val contentSize = downloadHelper?.getFileSize(internalQuality) ?: 0L
                    // Size falls back to 0 when no helper is held.
                    DownloadableQualityInfo(
                        quality = internalQuality,
                        byteSize = contentSize
                    )
                }
            }
    }

    /**
     * A preparation error is logged, the helper is released, and both the subclass and the
     * listener are notified.
     */
    override fun onPrepareError(helper: DownloadHelper, e: IOException) {
        Utils.printError(e)
        release()
        onMetaLoadError()
        startDownloadListener?.onUnexpectedError(downloadParams.videoDownloadableContent)
    }

    /**
     * Does not clear downloadHelper, so later calls act on the same released instance.
     */
    protected fun release() {
        downloadHelper?.release()
    }

    private fun getDownloadHelper(
        context: Context,
        content: DownloadableDrmContent,
        dataSourceFactory: DataSource.Factory
    ): DownloadHelper {

        val uri: Uri = content.uri
        // Infers the type from the URI alone, with no override extension.
        val contentType: Int = Util.inferContentType(uri, null)
        if (contentType != C.TYPE_OTHER) {
            Utils.print("Получение метаданных")
        }
        return when (contentType) {
            // Adaptive formats get the renderers factory and data source so their tracks can be
            // mapped.
            C.TYPE_DASH, C.TYPE_HLS, C.TYPE_SS -> {
                DownloadHelper.forMediaItem(
                    context,
                    MediaItem.fromUri(uri),
                    renderersFactory,
                    dataSourceFactory
                )
            }

            // Progressive content is built without a renderers factory or data source.
            C.TYPE_OTHER -> {
                DownloadHelper.forMediaItem(context, MediaItem.fromUri(uri))
            }

            else -> {
                throw IllegalStateException("Unsupported type: $contentType")
            }
        }
    }

    /**
     * Returns 0 when there are no periods or when periodCount throws because the helper is not yet
     * prepared.
     */
    protected fun DownloadHelper.getFileSize(quality: Quality): Long {
        try {
            if (periodCount == 0) {
                return 0
            }
        } catch (e: java.lang.IllegalStateException) {
            // periodCount is unavailable until the helper has been prepared
            return 0
        }
        // Bitrates are bits per second, so for example (2,000,000 + 128,000) / 8 = 266,000
        // bytes/s, times 600 s gives 159,600,000 bytes.
        return getVideoBitrate(this, quality).plus(getAudioBitrate(this))
            .div(BITES_PER_BYTE).times(getVideoDurationSec(this))
    }

    /**
     * Integer division truncates to whole seconds; an unrecognised manifest yields 0, making the
     * size 0.
     */
    private fun getVideoDurationSec(downloadHelper: DownloadHelper) =
        when (val manifest = downloadHelper.manifest) {
            is HlsManifest -> {
                manifest.mediaPlaylist.durationUs / 1000 / 1000
            }

            is DashManifest -> {
                manifest.durationMs / 1000
            }

            else -> {
                0L
            }
        }

    /**
     * A quality of type 0 gets no fixed bitrate, so all video formats are summed; otherwise only
     * formats with the quality's exact bitrate count.
     */
    private fun getVideoBitrate(downloadHelper: DownloadHelper, quality: Quality): Long =
        getTypedBitrate(
            downloadHelper = downloadHelper,
            periodIndex = 0,
            type = C.TRACK_TYPE_VIDEO,
            fixedBitrate = quality.bitrate.takeIf { quality.type != 0 }
        )

    /**
     * When no audio bitrate is known, each audio track counts at DEFAULT_AUDIO_BITRATE, so two
     * tracks give 130,000.
     */
    private fun getAudioBitrate(downloadHelper: DownloadHelper): Long =
        getTypedBitrate(downloadHelper, 0, C.TRACK_TYPE_AUDIO).let { bitrate ->
            if (bitrate > 0) {
                bitrate
            } else {
                // 64-66 Kbit/sec
                getTypedTrackCount(
                    downloadHelper = downloadHelper,
                    periodIndex = 0,
                    type = C.TRACK_TYPE_AUDIO
                ) * DEFAULT_AUDIO_BITRATE
            }
        }

    /**
     * Sums format bitrates across every group of the first renderer of the type, optionally
     * filtered to one bitrate; returns 0 when no renderer of that type exists.
     */
    private fun getTypedBitrate(
        downloadHelper: DownloadHelper,
        periodIndex: Int,
        type: Int,
        fixedBitrate: Int? = null
    ): Long {
        val trackGroups =
            getTrackGroupsByType(downloadHelper.getMappedTrackInfo(periodIndex), type)
                ?: return 0

        return (0 until trackGroups.length).map {
            trackGroups.get(it)
        }.flatMap { trackGroup ->
            (0 until trackGroup.length).map {
                trackGroup.getFormat(it)
            }.filter {
                fixedBitrate == null || fixedBitrate == it.bitrate
            }
        }.fold(0L) { acc, format ->
            acc + format.bitrate
        }
    }

    /**
     * Counts formats across all track groups of the first renderer of the type, or 0 if none.
     */
    private fun getTypedTrackCount(downloadHelper: DownloadHelper, periodIndex: Int, type: Int) =
        getTrackGroupsByType(downloadHelper.getMappedTrackInfo(periodIndex), type)?.let {
            (0 until it.length).map { index ->
                it.get(index)
            }.map { trackGroup -> trackGroup.length }.sum()
        } ?: 0

    /**
     * Only the first matching renderer's groups are used, even if several renderers share the
     * type.
     */
    private fun getTrackGroupsByType(
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        type: Int
    ): TrackGroupArray? = (0 until mappedTrackInfo.rendererCount).filter {
        mappedTrackInfo.getRendererType(it) == type
    }.map {
        mappedTrackInfo.getTrackGroups(it)
    }.firstOrNull()

    private companion object {

        /**
         * 1 byte = 8 bits
         */
        private const val BITES_PER_BYTE = 8

        /**
         * Приблизительное значение битрейта аудио дорожки в медиа
         */
        private const val DEFAULT_AUDIO_BITRATE = 65_000L

    }

}
