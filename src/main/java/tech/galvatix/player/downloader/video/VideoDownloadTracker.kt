/*
 * Keeps an in-memory map of ExoPlayer downloads keyed by request id, filled from the
 * DownloadManager index at construction and kept current by a DownloadManager listener.
 * UmaInputContent is resolved through UmaDownloadProvider into DRM content, while
 * DownloadableDrmContent gets a license and is started through StartDownloadHelper. A completed
 * DRM download gets a refreshed license instead of a new download. Each state change is mapped to
 * DownloadInfo by VideoDownloadMapper and sent to every registered UmaDownloadListener, and while
 * something is downloading a main-looper Handler re-sends progress every second. Network changes
 * stop or resume downloads depending on allowWan, and byte-size queries go through GetSizeHelper
 * to the same listeners.
 */
package tech.galvatix.player.downloader.video

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.ArrayMap
import com.google.android.exoplayer2.database.DatabaseIOException
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadProgress
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.upstream.DataSource
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.CopyOnWriteArraySet
import tech.galvatix.player.common.data.ConnectManager
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.downloader.UmaDownloadRequest
import tech.galvatix.player.downloader.model.QueueInfo
import tech.galvatix.player.downloader.pub.UmaDownloadListener
import tech.galvatix.player.downloader.pub.model.DownloadInfo
import tech.galvatix.player.downloader.pub.model.DownloadableContent
import tech.galvatix.player.downloader.pub.model.QualitySize
import tech.galvatix.player.downloader.video.model.DownloadData
import tech.galvatix.player.downloader.video.service.VideoDownloadService
import tech.galvatix.player.downloader.video.startdownloadhelper.DownloadParams
import tech.galvatix.player.downloader.video.startdownloadhelper.GetSizeHelper
import tech.galvatix.player.downloader.video.startdownloadhelper.LicenseDownloadHelper
import tech.galvatix.player.downloader.video.startdownloadhelper.StartDownloadHelper
import tech.galvatix.player.downloader.video.startdownloadhelper.StartDownloadListener
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.provider.model.DownloadableDrmContent
import tech.galvatix.player.pub.provider.model.DrmContent
import tech.galvatix.player.pub.provider.model.UmaInputContent
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput
import tech.galvatix.player.uma.model.UmaContentList

/**
 * Трекер скачивания контента средствами EXOPLAYER и УМА
 */
class VideoDownloadTracker(
    private val gson: Gson,
    private val context: Context,
    @Suppress("unused") private val downloadFolder: File,
    private val connectManager: ConnectManager,
    private val downloadManager: DownloadManager,
    private val umaInteractor: UmaInteractorInput,
    private val dataSourceFactory: DataSource.Factory,
    private val videoDownloadMapper: VideoDownloadMapper,
    private val licenseDownloadHelper: LicenseDownloadHelper
) : ConnectManager.WifiChangeListener, StartDownloadListener {
    /**
     * Keyed by Download.request.id. Written by the manager listener, loadDownloads and
     * updateLicense, and cleared per entry in onDownloadRemoved.
     */
    val downloads = ArrayMap<String, Download>()
    /**
     * runUpdateActiveDownloadsTask and stopUpdateActiveDownloadsTask call
     * removeCallbacksAndMessages(null), which drops everything posted to this handler, so it
     * should carry only the progress polling task.
     */
    private val stateHandler = Handler(context.mainLooper)
    /**
     * Copy-on-write set: listeners can be added or removed while a forEach notification is
     * running, and adding the same listener twice keeps one entry.
     */
    private val dListeners = CopyOnWriteArraySet<UmaDownloadListener>()
    /**
     * Last percent and bytes per request id. They are saved only once a download reports at least
     * 1%, or on load, so getProgress can fall back to them when the manager reports 0 again.
     */
    private val lastDownloadProgresses = ArrayMap<String, DownloadProgress>()
    /**
     * When false and there is no Wi-Fi/Ethernet, active and queued downloads are stopped with
     * reason 3, and addDownload submits new requests with that same reason.
     */
    var allowWan = false

    private val downloadManagerListener = object : DownloadManager.Listener {
        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?
        ) {
            // Restarting events are ignored, so the map keeps the previous Download until the next
            // change.
            if (download.state == Download.STATE_RESTARTING) return

            downloads[download.request.id] = download
            // The percent is truncated to an integer, so 0.7% counts as 0 and the values come from
            // getProgress. From 1% on, the live values are used and saved with updateLastProgress.
            val downloadInfo = if (download.percentDownloaded.toInt() == 0) {
                //пока не загружено 1% данных на отображаем фатку из DownloadProgress
                getProgress(download).let {
                    videoDownloadMapper.getDownloadInfo(
                        download,
                        connectManager.getConnectType(),
                        it.percentDownloaded,
                        it.bytesDownloaded

                    )
                }
            } else {
                videoDownloadMapper.getDownloadInfo(download, connectManager.getConnectType())
                    .also { updateLastProgress(download) }
            }
            // A queued download with stop reason 0 is not reported while nothing is in the
            // downloading state.
            if (downloadInfo.state == Download.STATE_QUEUED && downloadInfo.stopReason == 0 && !hasActiveDownloads()) return

            notifyDownloadListener(downloadInfo)
            // Every reported change restarts the one-second polling and replaces any pending run.
            runUpdateActiveDownloadsTask()
        }

        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
            // Only the map entry is dropped; lastDownloadProgresses keeps its entry for that id.
            downloads.remove(download.request.id)
        }
    }
    /**
     * Passed to GetSizeHelper as its result listener. Size results are forwarded to every
     * registered listener, while onDownloadChange only runs the interface default, so no change
     * events from size queries reach the registered listeners.
     */
    private val contentSizeListener: UmaDownloadListener by lazy {
        object : UmaDownloadListener {
            override fun onDownloadChange(downloadInfo: DownloadInfo) {
                super.onDownloadChange(downloadInfo)
            }

            override fun onDownloadSizeFetched(
                downloadableContent: DownloadableContent,
                qualitySizes: List<QualitySize>?
            ) {
                dListeners.forEach {
                    it.onDownloadSizeFetched(
                        downloadableContent,
                        qualitySizes
                    )
                }
            }
        }
    }

    /**
     * Callbacks are registered first, then the map is filled from the persisted index, so lookups
     * work as soon as construction returns.
     */
    init {
        downloadManager.addListener(downloadManagerListener)
        connectManager.addListener(this)
        loadDownloads()
    }

    /**
     * Maps every entry to DownloadInfo and tests the mapped state, not Download.state directly.
     */
    private fun hasActiveDownloads() = getAllDownloadsInfo().any {
        it.state == Download.STATE_DOWNLOADING
    }

    /**
     * The argument is ignored and the current network state is read again from connectManager. On
     * Wi-Fi/Ethernet, downloads stopped with reason 3 are re-added; otherwise, unless allowWan is
     * set, downloading and queued ones are stopped with reason 3.
     */
    override fun onNetworkConnectChanged(isWifiOrEthernet: Boolean) {
        if (connectManager.isWifiOrEthernet()) {
            resumeStoppedDownloads()
        } else {
            if (!allowWan) {
                stopDownloads(3)
            }
        }
    }

    /**
     * Each of these three StartDownloadListener callbacks reports a failed DownloadInfo with its
     * own fixed failure reason: 6, 8 and 1.
     */
    override fun onLicenseLoadError(downloadableDrmContent: DownloadableDrmContent) {
        notifyError(downloadableDrmContent, 6)
    }

    override fun onIncorrectDownloadType(downloadableContent: DownloadableDrmContent) {
        notifyError(downloadableContent, 8)
    }

    override fun onUnexpectedError(downloadableContent: DownloadableDrmContent) {
        notifyError(downloadableContent, 1)
    }

    fun addListener(listener: UmaDownloadListener) {
        dListeners.add(listener)
        // Restarts polling so the new listener gets active progress within a second.
        runUpdateActiveDownloadsTask()
    }

    fun removeListener(listener: UmaDownloadListener) {
        dListeners.remove(listener)
        // Polling is cancelled only when the last listener leaves; the polling task also stops
        // rescheduling itself once the set is empty.
        if (dListeners.isEmpty()) {
            stopUpdateActiveDownloadsTask()
        }
    }

    /**
     * Matches by request URI. Any entry that has not failed counts, so queued, stopped and
     * in-progress downloads return true as well as completed ones.
     */
    fun isDownloaded(content: DownloadableDrmContent): Boolean {
        val download = findDownloadByUri(content.uri)
        return download != null && download.state != Download.STATE_FAILED
    }

    fun isDownloaded(content: UmaInputContent): Boolean {
        val download = downloads.values.firstOrNull { download -> download.request.id == content.id }
        return download != null && download.state != Download.STATE_FAILED
    }

    /**
     * Uses the same not-failed rule as isDownloaded, so an unfinished download also returns its
     * request.
     */
    fun getDownloadRequest(uri: Uri): DownloadRequest? {
        val download = findDownloadByUri(uri)
        return if (download != null && download.state != Download.STATE_FAILED) {
            download.request
        } else {
            null
        }
    }

    fun toggleDownload(
        content: DownloadableContent,
        downloadRequest: UmaDownloadRequest,
        queueIndex: Int
    ) {
        // Sets the notification on VideoDownloadService before any branch, even when no download
        // is started.
        VideoDownloadService.userNotification = downloadRequest.notification
        val download = getDownload(content)
        val downloadInfo = download?.request?.id?.let { getDownloadInfo(it) }
        val licenseFoulDate = downloadInfo?.licenseFoulDate
        // Example: licenseFoulDate = now + 1000 makes isFouled true, so a completed download
        // matches none of the branches below and is left untouched.
        val isFouled = licenseFoulDate != null && licenseFoulDate > System.currentTimeMillis()
        // Completed DRM content only gets its license refreshed, while completed UMA content is
        // resolved again through the provider, which leads back here with DRM content.
        if (download != null && download.state == Download.STATE_COMPLETED && content is DownloadableDrmContent && !isFouled) {
            updateLicense(content, download)
        } else if (download?.state == Download.STATE_COMPLETED && content is UmaInputContent && !isFouled) {
            toggleDownloadContent(downloadRequest, queueIndex, content)
        } else if (download?.state != Download.STATE_COMPLETED) {
            // An unfinished entry is resubmitted with its stored request and the new queue index;
            // with no entry at all, a new download is built from the content type.
            download?.let {
                addDownload(it.request, queueIndex)
            } ?: toggleDownloadContent(downloadRequest, queueIndex, content)
        }
    }

    private fun toggleDownloadContent(
        downloadRequest: UmaDownloadRequest,
        queueIndex: Int,
        downloadableContent: DownloadableContent
    ) {
        // Content that is neither UMA nor DRM is reported through
        // getDownloadInfoForOnlyDrmAndUmaError.
        when (downloadableContent) {
            is UmaInputContent -> downloadUma(downloadableContent, downloadRequest, queueIndex)
            is DownloadableDrmContent -> downloadByExo(downloadableContent, downloadRequest, queueIndex)
            else -> notifyOnlyDrmAndUmaError(downloadableContent)
        }
    }

    private fun notifyOnlyDrmAndUmaError(downloadableContent: DownloadableContent) {
        notifyDownloadListener(getDownloadInfoForOnlyDrmAndUmaError(downloadableContent))
    }

    private fun updateLicense(downloadableContent: DownloadableDrmContent, download: Download) {
        // The stored request data is read as JSON DownloadData using the platform default charset.
        val downloadData =
            gson.fromJson(download.request.data.toString(Charset.defaultCharset()), DownloadData::class.java)
        val licenseInfo = licenseDownloadHelper.getLicense(downloadableContent)
        // With a license, the copy carrying the new license and foul date replaces the Download in
        // the index (only if it is a DefaultDownloadIndex) and in the map. Without one, a license
        // error is reported.
        if (licenseInfo != null) {
            val updatedData = downloadData.copy(
                license = licenseInfo.license,
                licenseFoulDate = licenseInfo.licenseFoulDate
            )
            val updatedDownload = videoDownloadMapper.getDownloadWithNewDownloadData(download, updatedData)
            val downloadIndex = downloadManager.downloadIndex as? DefaultDownloadIndex
            downloadIndex?.putDownload(updatedDownload)
            downloads[download.request.id] = updatedDownload
            // Calling the listener directly sends the update through the same reporting path as a
            // manager event, including the polling restart.
            downloadManagerListener.onDownloadChanged(downloadManager, updatedDownload, null)
        } else {
            onLicenseLoadError(downloadableContent)
        }
    }

    fun deleteDownloads() {
        deleteDownloads(context)
    }

    fun delete(content: DownloadableDrmContent) {
        // Looks the map up with the URI string as key, while the map is keyed by request id, so an
        // entry is found only when the id equals that string.
        val id = downloads[content.uri.toString()]?.request?.id
        id?.let { deleteDownload(context, it) }
    }

    fun delete(content: UmaInputContent) {
        delete(content.id)
    }

    /**
     * Deletes by request id; unknown ids are ignored.
     */
    fun delete(id: String) {
        downloads.values.firstOrNull { download ->
            download.request.id == id
        }?.let {
            val requestId = it.request.id
            deleteDownload(context, requestId)
        }
    }

    fun getDownloadInfo(uri: Uri): DownloadInfo? {
        // Same URI-string key lookup as delete(DownloadableDrmContent).
        return downloads[uri.toString()]?.let {
            videoDownloadMapper.getDownloadInfo(it, connectManager.getConnectType())
        }
    }

    fun getDownloadInfo(id: String): DownloadInfo? {
        return downloads.values.firstOrNull { it.request.id == id }?.let {
            videoDownloadMapper.getDownloadInfo(it, connectManager.getConnectType())
        }
    }

    fun stop(id: String): Boolean {
        // Only an entry that is currently downloading is stopped; queued, stopped or unknown ids
        // return false and nothing changes.
        return if (downloads.values.find {
                it.state == Download.STATE_DOWNLOADING && it.request.id == id
            } != null) {
            stopDownload(context, id, Download.STATE_DOWNLOADING)
            true
        } else {
            false
        }
    }

    fun resume(id: String) {
        // Resubmits with queue index 0, so addDownload sets a stop reason only for the network
        // rule or another active download.
        downloads.values.find {
            it.request.id == id && it.state != Download.STATE_COMPLETED
        }?.request?.let { addDownload(it, 0) }
    }

    fun getDownload(umaInputContent: UmaInputContent): Download? =
        downloads.values.find { it.request.id == umaInputContent.id }

    fun getAllDownloadsInfo(): List<DownloadInfo> {
        // Reads the connect type once and uses it for every entry.
        val connectType = connectManager.getConnectType()
        return downloads.values.map {
            videoDownloadMapper.getDownloadInfo(it, connectType)
        }
    }

    fun requestByteSize(content: DownloadableContent, qualityType: Int?) {
        // A completed download answers from its stored byte count with no network request;
        // otherwise the size is fetched according to the content type.
        getDownloadInfo(content.id)?.takeIf { it.state == Download.STATE_COMPLETED }?.let {
            notifyContentSize(content, qualityType, it.byteDownloaded)
        } ?: let {
            when (content) {
                is UmaInputContent -> getUmaByteSize(content, qualityType)
                is DownloadableDrmContent -> getVideoByteSize(content, qualityType)
                else -> notifySizeFetchError(content)
            }
        }
    }

    private fun notifyContentSize(
        downloadableContent: DownloadableContent,
        qualityType: Int?,
        byteSize: Long?
    ) {
        // A null qualityType becomes Int.MAX_VALUE, so qualityType null and 5000000 bytes give
        // [QualitySize(Int.MAX_VALUE, 5000000)]. A null byteSize sends a null list, the same
        // signal as notifySizeFetchError.
        val quality = byteSize?.let { QualitySize(qualityType ?: Int.MAX_VALUE, it) }
        val qualities = quality?.let { mutableListOf(it) }
        dListeners.forEach { it.onDownloadSizeFetched(downloadableContent, qualities) }
    }

    private fun getUmaByteSize(umaInputContent: UmaInputContent, qualityType: Int?) {
        (umaInputContent.providerConfig ?: ProviderConfig.default()).run {
            // The content's provider config, or the default one, is set on the shared interactor
            // before loading.
            umaInteractor.setProviderConfig(this)
            val umaDownloadProvider = UmaDownloadProvider(umaInteractor)
            umaDownloadProvider.load(
                umaContent = umaInputContent,
                onSuccess = { umaDownloadableContents, _ ->
                    onSuccessUmaContentsFetchedForGetSize(
                        umaInputContent,
                        umaDownloadableContents,
                        qualityType
                    )
                },
                onError = {
                    Utils.print("Ошибка получения ума контента ${it?.getTitle(context)}")
                    notifySizeFetchError(umaInputContent)
                }
            )
        }
    }

    @Suppress("SameParameterValue")
    private fun notifyError(downloadableContent: DownloadableDrmContent, failureReason: Int) {
        notifyDownloadListener(getDownloadInfo(downloadableContent, Download.STATE_FAILED, failureReason))
    }

    private fun onSuccessUmaContentsFetchedForGetSize(
        originContent: UmaInputContent,
        umaDownloadableContents: UmaContentList,
        qualityType: Int?
    ) {
        // Only the first polled item is tried; if it is not DrmContent, or the list is empty, a
        // size error is reported for the original content.
        val content = umaDownloadableContents.poll()
        (content as? DrmContent)?.let {
            getVideoByteSize(content as DownloadableDrmContent, qualityType)
        } ?: notifySizeFetchError(originContent)
    }

    private fun getVideoByteSize(downloadableContent: DownloadableDrmContent, qualityType: Int?) {
        val downloadParams = DownloadParams.Builder()
            .setVideoDownloadableContent(downloadableContent)
            .setQualityType(qualityType)
            .setListener(listener = contentSizeListener).build()
        // A new GetSizeHelper is built per call, and its result arrives through
        // contentSizeListener.
        GetSizeHelper(context, dataSourceFactory).requestByteSize(downloadParams)
    }

    private fun getDownload(content: DownloadableContent): Download? {
        return when {
            // UMA content is found by map key (request id), DRM content by request id or URI.
            content is UmaInputContent -> downloads[content.id]
            content is DownloadableDrmContent -> getDownload(content)
            else -> null
        }
    }

    private fun getDownload(video: DownloadableDrmContent): Download? =
        downloads.values.find {
            it.request.id == video.id || it.request.uri.isEquals(video.uri)
        }

    private fun runUpdateActiveDownloadsTask() {
        // Dropping pending runs first keeps at most one poll queued.
        stateHandler.removeCallbacksAndMessages(null)
        // Every 1000 ms, mapped info is sent for each downloading entry, and the task reschedules
        // itself only while both a download and a listener exist. For example, one download and
        // two listeners give each listener one update per second until the state changes.
        stateHandler.postDelayed({
            val downloads = downloads.values.filter { it.state == Download.STATE_DOWNLOADING }
            val downloadInfos = downloads.map { videoDownloadMapper.getDownloadInfo(it) }
            downloadInfos.forEach(::notifyDownloadListener)
            if (downloads.isNotEmpty() && dListeners.isNotEmpty()) {
                runUpdateActiveDownloadsTask()
            }
        }, 1000L)
    }

    private fun notifyDownloadListener(downloadInfo: DownloadInfo) {
        dListeners.forEach { it.onDownloadChange(downloadInfo) }
    }

    private fun notifySizeFetchError(downloadableContent: DownloadableContent) {
        dListeners.forEach { it.onDownloadSizeFetched(downloadableContent, null) }
    }

    private fun stopUpdateActiveDownloadsTask() {
        stateHandler.removeCallbacksAndMessages(null)
    }

    private fun downloadByExo(downloadableContent: DownloadableDrmContent, downloadRequest: UmaDownloadRequest, queueIndex: Int) {
        // Unsupported content is reported as failed with reason 7.
        if (isContentSupported(downloadableContent)) {
            val licenseInfo = licenseDownloadHelper.getLicense(downloadableContent)
            if (licenseInfo == null) onLicenseLoadError(downloadableContent)
            // The queue position goes in as QueueInfo(queueId, queueIndex), and addDownload is
            // handed over so the helper submits through the same stop-reason rules.
            StartDownloadHelper(
                context,
                dataSourceFactory,
                startDownloadListener = this,
                gson
            ).load(DownloadParams.Builder()
                .setVideoDownloadableContent(downloadableContent)
                .setQualityType(downloadRequest.qualityType)
                .setQueueInfo(QueueInfo(downloadRequest.queueId, queueIndex))
                .setThumbUrl(downloadRequest.thumbUrl)
                .setData(downloadRequest.data)
                .setAddDownload(::addDownload)
                .setLicenseInfo(licenseInfo)
                .build())
        } else {
            notifyContentNotSupported(downloadableContent)
        }
    }

    private fun notifyContentNotSupported(downloadableContent: DownloadableDrmContent) {
        notifyDownloadListener(
            getDownloadInfo(downloadableContent, Download.STATE_FAILED, 7)
        )
    }

    private fun addDownload(downloadRequest: DownloadRequest, queueIndex: Int) {
        // Example: off Wi-Fi without allowWan gives reason 3 whatever the index; on Wi-Fi, index 2
        // gives 1, index 0 with another download running gives 1, and index 0 with nothing running
        // gives null.
        val hasActiveDownloads = downloads.values.find { it.state == Download.STATE_DOWNLOADING } != null
        val queueStopReason = when {
            !allowWan && !connectManager.isWifiOrEthernet() -> 3
            queueIndex > 0 || hasActiveDownloads -> 1
            else -> null
        }
        addDownload(context, downloadRequest, queueStopReason)
    }

    private fun downloadUma(
        umaInputContent: UmaInputContent,
        umaDownloadRequest: UmaDownloadRequest,
        queueIndex: Int
    ) {
        (umaInputContent.providerConfig ?: ProviderConfig.default()).run {
            umaInteractor.setProviderConfig(this)
            val umaDownloadProvider = UmaDownloadProvider(umaInteractor)
            // Items are polled until a DrmContent is found, then fed back into toggleDownload with
            // the thumbnail URL set on the request, so the completed and license rules apply to
            // the resolved content.
            umaDownloadProvider.load(umaInputContent,
                onSuccess = { umaDownloadableContents: UmaContentList, thumbUrl: String? ->
                    var downloadableContent: Content? = null
                    while (umaDownloadableContents.size > 0) {
                        downloadableContent = umaDownloadableContents.poll() ?: continue
                        val content = downloadableContent as? DrmContent ?: continue
                        umaDownloadRequest.thumbUrl = thumbUrl
                        toggleDownload(content as DownloadableContent, umaDownloadRequest, queueIndex)
                        return@load
                    }
                    (downloadableContent as DownloadableContent?)?.let {
                        notifyOnlyDrmAndUmaError(it)
                    } ?: run {
                        UmaErrorType(0, 1, false).toUserError()
                        onUmaProviderError(umaInputContent)
                    }
                },
                onError = { onUmaProviderError(umaInputContent) })
        }
    }

    private fun onUmaProviderError(umaInputContent: UmaInputContent) {
        // Reports the input content as failed with no failure reason argument.
        notifyDownloadListener(getDownloadInfo(umaInputContent, Download.STATE_FAILED))
    }

    private fun findDownloadByUri(uri: Uri): Download? {
        return downloads.values.firstOrNull { download -> download.request.uri.isEquals(uri) }
    }

    private fun loadDownloads() {
        try {
            // The cursor is closed by use. Entries are added or overwritten but never removed, so
            // a reload keeps ids that are no longer in the index.
            downloadManager.downloadIndex.getDownloads().use { loadedDownloads ->
                while (loadedDownloads.moveToNext()) {
                    val download: Download = loadedDownloads.getDownload()
                    downloads[download.request.id] = download
                    updateLastProgress(download)
                }
            }
        } catch (e: IOException) {
            // On an IOException the map keeps whatever was read before it.
            Utils.printError(e, "Failed to query downloads")
        }
    }

    private fun updateLastProgress(download: Download) {
        // A new DownloadProgress is stored on each call instead of updating the old one.
        lastDownloadProgresses[download.request.id] = DownloadProgress().apply {
            bytesDownloaded = download.bytesDownloaded
            percentDownloaded = download.percentDownloaded
        }
    }

    @Throws(DatabaseIOException::class)
    fun updateDownloadData(id: String, data: ByteArray) {
        // An unknown id, or a null result from the mapper, leaves everything unchanged; a
        // DatabaseIOException from the index write propagates to the caller.
        downloads.values.find { download -> download.request.id == id }?.let { download ->
            videoDownloadMapper.getUpdatedDownload(download, data)?.let { updatedDownload ->
                updateDownload(updatedDownload)
            }
        }
    }

    @Throws(DatabaseIOException::class)
    private fun updateDownload(updatedDownload: Download) {
        // Writes only to a DefaultDownloadIndex, then reloads the whole map to pick up the change;
        // no listener is notified.
        val downloadIndex = downloadManager.downloadIndex as? DefaultDownloadIndex
        downloadIndex?.let {
            it.putDownload(updatedDownload)
            loadDownloads()
        }
    }

    private fun getProgress(download: Download): DownloadProgress {
        val lastProgress = lastDownloadProgresses[download.request.id]
        // Live 0% with a saved 100% on an unfinished download gives the live zeros. Live 0% with a
        // saved 40% gives 40% and its bytes. Every other case gives the live values.
        val (percentProgress, bytesDownloaded) =
            if (download.percentDownloaded == 0.0f && lastProgress?.percentDownloaded == 100.0f && download.state != Download.STATE_COMPLETED) {
                Pair(download.percentDownloaded, download.bytesDownloaded)
            } else if (download.percentDownloaded == 0.0f && lastProgress != null) {
                Pair(lastProgress.percentDownloaded, lastProgress.bytesDownloaded)
            } else Pair(download.percentDownloaded, download.bytesDownloaded)
        return DownloadProgress().apply {
            percentDownloaded = percentProgress
            this.bytesDownloaded = bytesDownloaded
        }
    }

    private fun resumeStoppedDownloads() {
        // Only downloads stopped with reason 3 are re-added, through the overload without a stop
        // reason; those stopped with any other reason stay stopped.
        downloads.values.forEach { download ->
            if (download.state == Download.STATE_STOPPED &&
                download.stopReason == 3) {
                addDownload(context, download.request)
            }
        }
    }

    private fun stopDownloads(stopReason: Int) {
        // Queued downloads are stopped too, so they do not start while the connection has no
        // Wi-Fi/Ethernet.
        downloads.values.forEach { download ->
            if (download.state == Download.STATE_DOWNLOADING || download.state == Download.STATE_QUEUED) {
                stopDownload(context, download.request.id, stopReason)
            }
        }
    }
}
