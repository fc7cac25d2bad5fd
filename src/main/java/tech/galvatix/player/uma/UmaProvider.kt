/*
 * Resolves UmaInputContent into playable contents from three sources, checked in order: the
 * precache in CacheModule, finished downloads through the download tracker, or the network through
 * the interactor. The network path is asynchronous. load calls getOption, the interactor answers
 * with onDataFetched, which requests track info. onTrackInfoFetched then reports to the stored
 * callback and, for live content, starts a periodic stream poll. Streams from that poll are held
 * until hasExoPlayerErrorBeenProcessed applies them, and release stops the poll.
 */
package tech.galvatix.player.uma

import com.google.gson.Gson
import android.net.Uri
import java.nio.charset.Charset
import javax.inject.Inject
import tech.galvatix.player.cache.di.CacheModule
import tech.galvatix.player.common.data.repository.ExoPlayerErrorCallback
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.downloader.DownloaderComponentHolder
import tech.galvatix.player.downloader.video.VideoDownloadTracker
import tech.galvatix.player.downloader.video.model.DownloadData
import tech.galvatix.player.pub.component.advert.Advert
import tech.galvatix.player.pub.component.statistic.Stat
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.pub.model.Quality
import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.provider.model.InputContent
import tech.galvatix.player.pub.provider.model.UmaInputContent
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.uma.domain.interactor.StreamsProviderCallback
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput
import tech.galvatix.player.uma.domain.interactor.UmaInteractorOutput
import tech.galvatix.player.uma.domain.interactor.impl.StreamsCallbackImpl
import tech.galvatix.player.uma.domain.model.DraftUmaAdditionalContentParams
import tech.galvatix.player.uma.domain.model.error.UserError
import tech.galvatix.player.uma.domain.model.option.success.UmaStat
import tech.galvatix.player.uma.domain.model.track.TrackInfo
import tech.galvatix.player.uma.model.Stream
import tech.galvatix.player.uma.model.UmaAdditionalContentParams
import tech.galvatix.player.uma.model.UmaAppearance
import tech.galvatix.player.uma.model.UmaContentList
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorInput

class UmaProvider(
    private val componentEventManager: ComponentEventManager,
    private val umaInteractor: UmaInteractorInput,
    private val visitor: UmaPlayerVisitorInput,
    private val gson: Gson,
) : Provider,
    UmaInteractorOutput,
    StreamsProviderCallback,
    ExoPlayerErrorCallback {

    /**
     * Set by injection in init; when no downloader component exists it stays null and the download
     * path is skipped.
     */
    @set:Inject
    var downloadTracker: VideoDownloadTracker? = null

    override var adverts: List<Advert>? = null
    override val appearance: UmaAppearance = UmaAppearance()
    override var stats: List<Stat>? = null
    /**
     * The first item of the list, null until one of the sources has filled it.
     */
    override val content: Content?
        get() = contentList?.firstOrNull()

    val contents: List<Content>
        get() = contentList?.list ?: emptyList()

    var umaParams: UmaAdditionalContentParams? = null

    var error: UserError? = null

    /**
     * Assigned only on the network path; initStreamsJob reads it and is reached only from the
     * interactor's track-info callback.
     */
    private lateinit var optionId: String

    private var callback: Provider.ProviderLoadDataCallback? = null

    private var contentList: UmaContentList? = null

    private val streamsCallback: StreamsCallbackImpl by lazy { StreamsCallbackImpl(this) }

    init {
        umaInteractor.setOutput(this)
        DownloaderComponentHolder.downloadComponent?.inject(this)
    }

    override fun load(
        inputContent: InputContent,
        config: ProviderConfig,
        callback: Provider.ProviderLoadDataCallback,
    ) {
        require(inputContent is UmaInputContent) { "inputContent must implement UmaInputContent" }

        // Stops any poll left from a previous load and clears the error and pending stream, so
        // state from the last content does not carry over.
        release()
        error = null
        stream = null

        // Precached contents take priority over downloads and the network, and this path leaves
        // callback and optionId untouched.
        val fromPrecacher = CacheModule.cachedContents.any { it.id == inputContent.id }
        if (fromPrecacher) {
            CacheModule.cachedContents.first { it.id == inputContent.id }
                .let {
                    contentList = UmaContentList().apply {
                        add(it)
                    }
                }
            callback.onProviderDataFetched(this)
            return
        }

        // Consulted only when no precached item matches; a null tracker counts as not downloaded.
        val fromDownloads = downloadTracker?.isDownloaded(inputContent) ?: false
        if (fromDownloads) {
            fetchContentFromCache(inputContent)
            callback.onProviderDataFetched(this)
            return
        }

        // Only the network path keeps the callback, since the later interactor callbacks report
        // through it.
        this.callback = callback
        optionId = inputContent.id
        umaInteractor.setProviderConfig(config)
        umaInteractor.getOption(optionId)
    }

    override fun getQualityName(quality: Quality): String? {
        return null
    }

    override fun onDataFetched(
        contents: UmaContentList,
        umaParams: DraftUmaAdditionalContentParams,
        stats: List<UmaStat>?,
    ) {
        contentList = contents
        this.stats = stats
        this.adverts = umaParams.adverts?.toList()

        val content = content
        if (content != null) {
            visitor.content = content
            visitor.viewerId = umaParams.viewerId
            appearance.skinColor = umaParams.color
            appearance.thumbnailImageUrl = umaParams.thumbnailImageUrl
            umaInteractor.getTrackInfo(content.id, umaParams)
        } else {
            // An empty content list is reported as a fetch error, which also releases the poll.
            val umaErrorType = UmaErrorType(0, 3)
            onFetchError(umaErrorType)
        }
    }

    override fun onTrackInfoFetched(
        trackInfo: TrackInfo?,
        draftUmaAdditionalContentParams: DraftUmaAdditionalContentParams?,
    ) {
        // umaParams becomes null when the interactor passes no draft params.
        umaParams = draftUmaAdditionalContentParams?.let { UmaAdditionalContentParams.newInstance(it) }
        contentList?.changeContentTitles(trackInfo)
        callback?.onProviderDataFetched(this)
        // The callback is notified before polling starts, and only live content starts the poll.
        content?.let(::initStreamsJob)
    }

    /**
     * A lock result is reported as success with error set, so the caller has to check error rather
     * than expect onProviderDataFetchError.
     */
    override fun onLockFetched(error: UserError?) {
        release()
        this.error = error
        callback?.onProviderDataFetched(this)
    }

    override fun onFetchError(error: UmaErrorType) {
        release()
        callback?.onProviderDataFetchError(error)
    }

    override fun onLogLevelFetched(logLevel: Int) {
        val bundle = EventBundle()
        // Log level argument key and log event code
        bundle.put(18, logLevel)
        componentEventManager.notify(10032, bundle)
    }

    private var stream: Stream? = null
    override fun onStreamsFetched(stream: Stream) {
        this.stream = stream
    }

    /**
     * Called after a playback error. If the poll delivered a stream since the last check, the
     * content is switched to it, the callback is notified again, and true is returned. The pending
     * stream is cleared either way, so each one is applied at most once.
     */
    override fun hasExoPlayerErrorBeenProcessed(): Boolean {
        val newStream: Stream? = this.stream
        val isProcessed: Boolean = if (newStream == null) {
            false
        } else {
            contentList?.changeContentToStream(newStream)
            callback?.onProviderDataFetched(this)
            true
        }
        this.stream = null
        return isProcessed
    }

    private fun initStreamsJob(content: Content) {
        if (content.isLive) {
            umaInteractor.initStreamsJob(REQUEST_PERIOD_MILLIS, optionId, streamsCallback)
        }
    }

    /**
     * Builds a one-item list from the stored download: id and uri come from the download request,
     * and the title is decoded as JSON from its data bytes in the platform default charset. If no
     * download is found, the list stays empty, yet load still reports success.
     */
    private fun fetchContentFromCache(inputContent: UmaInputContent) {
        contentList = UmaContentList().apply {
            downloadTracker?.getDownload(inputContent)?.let { download ->
                add(
                    object : Content() {
                        override val id: String = download.request.id
                        override val uri: Uri = download.request.uri
                        override val isLive: Boolean = false
                        override var title: String? = gson.fromJson(
                            String(download.request.data, charset = Charset.defaultCharset()),
                            DownloadData::class.java,
                        ).name
                    },
                )
            }
        }
    }

    override fun release() {
        umaInteractor.releaseStreamsJob()
    }

    companion object {
        /**
         * 300000 ms is five minutes between stream requests.
         */
        private const val REQUEST_PERIOD_MILLIS: Long = 300000L
    }
}
