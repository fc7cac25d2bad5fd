/*
 * Runs an ExoPlayer foreground download service whose DownloadManager and helpers come from Dagger
 * injection, built on first need. It shows either a caller-supplied notification or a progress
 * notification while downloads run, and posts a separate notification whenever a download
 * completes or fails. On completion, failure or removal, the terminal-state listener picks one
 * more download to start: a stopped one from the same queue, else a failed one to retry, else the
 * oldest stopped one overall. Retry counts live in failedDownloadMap for the service's lifetime,
 * and delayed retries run on a main-looper handler that onDestroy clears.
 */
package tech.galvatix.player.downloader.video.service

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.ArrayMap
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson
import javax.inject.Inject
import tech.galvatix.player.R
import tech.galvatix.player.common.data.PlayerPreferencesImpl
import tech.galvatix.player.downloader.DownloaderComponentHolder
import tech.galvatix.player.downloader.FOREGROUND_NOTIFICATION_ID
import tech.galvatix.player.downloader.di.DownloadComponent
import tech.galvatix.player.downloader.video.VideoDownloadMapper
import tech.galvatix.player.downloader.video.VideoDownloadTracker
import tech.galvatix.player.downloader.video.addDownload
import tech.galvatix.player.downloader.video.model.DownloadData
import tech.galvatix.player.downloader.video.stopDownload

/**
 * Service that manages video downloads.
 */
class VideoDownloadService : DownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    "UMA_DOWNLOAD_NOTIFICATION_CHANNEL_ID",
    R.string.exo_download_notification_channel_name,
    0
) {

    companion object {
        /**
         * When set, this replaces the progress notification. If it is already set when the manager
         * is first requested, no terminal-state listener is attached.
         */
        var userNotification: Notification? = null

        private const val JOB_ID = 1
        /**
         * A failed download is retried only while its count in failedDownloadMap is below this
         * value, so it gets at most three restarts.
         */
        private const val MAX_RE_DOWNLOAD_COUNT = 3
        private const val SINGLE_RE_DOWNLOAD_DELAY = 5000L
    }

    @set:Inject
    lateinit var downloadTracker: VideoDownloadTracker

    @set:Inject
    lateinit var gson: Gson

    @set:Inject
    lateinit var videoDownloadMapper: VideoDownloadMapper

    @set:Inject
    lateinit var selfDownloadManager: DownloadManager

    private val handler: Handler by lazy {
        Handler(applicationContext.mainLooper)
    }

    /**
     * Maps a request id to how many times that failed download has been restarted.
     */
    private val failedDownloadMap: ArrayMap<String?, Int?> by lazy {
        ArrayMap<String?, Int?>()
    }

    private var defaultStateNotificationHelper: TerminalStateNotificationHelper? = null

    private val umaNotificationHelper: UmaNotificationHelper by lazy {
        UmaNotificationHelper(applicationContext, gson, videoDownloadMapper, "UMA_DOWNLOAD_NOTIFICATION_CHANNEL_ID")
    }

    override fun onCreate() {
        super.onCreate()
        injectDownloadManager()
    }

    override fun getDownloadManager(): DownloadManager {
        injectDownloadManager()
        // The helper is created and registered as a listener at most once, so later calls do not
        // add duplicate listeners.
        if (userNotification == null && defaultStateNotificationHelper == null) {
            // Completed and failed notifications use ids from FOREGROUND_NOTIFICATION_ID + 1
            // upward, so they never overwrite the foreground notification.
            defaultStateNotificationHelper =
                TerminalStateNotificationHelper(
                    this,
                    FOREGROUND_NOTIFICATION_ID + 1,
                    gson,
                    umaNotificationHelper
                ).apply {
                    selfDownloadManager.addListener(this)
                }
        }
        return selfDownloadManager
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "tech.galvatix.player.downloader.video.service.CANCEL_DOWNLOAD_ACTION" -> {
                val downloadId = intent.getStringExtra("download_id")
                // Only downloads the manager currently tracks can be cancelled. An unknown id is
                // ignored, and the intent is still passed on to super.
                val download = downloadManager.currentDownloads.firstOrNull { it.request.id == downloadId }
                download?.request?.id?.let {
                    // Stop reason 2 differs from the reason 1 that the queue pickers resume, so a
                    // cancelled download is not restarted automatically.
                    stopDownload(applicationContext, it, 2)
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun getScheduler(): PlatformScheduler? {
        // PlatformScheduler relies on JobScheduler, which exists only from API 21. Below that, no
        // scheduler is used.
        return if (Util.SDK_INT >= 21) PlatformScheduler(this, JOB_ID) else null
    }

    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        injectDownloadManager()
        return userNotification ?: umaNotificationHelper.buildProgressNotification(downloads)
    }

    override fun onDestroy() {
        userNotification = null
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * When the component holder has no component yet, the component is built from the saved
     * download folder and injects this service.
     */
    private fun injectDownloadManager() {
        // Injection fills every @Inject field at once, so testing one of them is enough to skip
        // repeated injection.
        if (!this::selfDownloadManager.isInitialized) {
            (DownloaderComponentHolder.downloadComponent
                ?: DownloadComponent.init(
                    baseContext,
                    PlayerPreferencesImpl.newInstance(baseContext).downloadFolder
                )).inject(this)
        }
    }

    /**
     * The three strategies are tried in order, and each later one runs only when the one before it
     * returns null.
     */
    private fun runDownloadFromQueue(queueId: String?) {
        injectDownloadManager()
        if (runNextDownloadForQueueWithId(queueId) == null) {
            if (runFailedDownloadsFromQueueWithId(queueId) == null) {
                runNextDownloadFromCommonQueue()
            }
        }
    }

    private fun runNextDownloadForQueueWithId(queueId: String?): Unit? {
        // The same-queue pick happens only when nothing is downloading. Otherwise this returns
        // null and the fallbacks are tried.
        if (downloadTracker.downloads.values.firstOrNull { it.state == Download.STATE_DOWNLOADING } == null) {
            val download = downloadTracker.downloads.values.filter {
                it.state == Download.STATE_STOPPED && it.stopReason == 1
            }.firstOrNull { videoDownloadMapper.getDownloadInfo(it).queueId == queueId } ?: return null

            val applicationContextOrNull = applicationContext ?: return null
            addDownload(applicationContextOrNull, download.request)
            return Unit
        } else {
            return null
        }
    }

    private fun runNextDownloadFromCommonQueue(): Unit? {
        // Sorting by start time makes the earliest-started download with stop reason 1 resume
        // first.
        val download = downloadTracker.downloads.values.sortedBy { it.startTimeMs }.firstOrNull {
            it.state == Download.STATE_STOPPED && it.stopReason == 1
        }
        if (download != null)
            applicationContext?.let {
                addDownload(it, download.request)
                return Unit
            }
        return null
    }

    private fun runFailedDownloadsFromQueueWithId(queueId: String?): Download? {
        // This count includes downloads of the queue in any state. It decides only the retry
        // delay.
        val downloadsFromCurrentQueue = downloadTracker.downloads.values.filter { videoDownloadMapper.getDownloadInfo(it).queueId == queueId }
        // Failed downloads are taken from all queues, and each one gets a retry count of 0 the
        // first time it is seen.
        val failedDownloads = downloadTracker.downloads.values.filter { it.state == Download.STATE_FAILED }.also { list ->
            list.forEach {
                val id = it.request.id
                if (failedDownloadMap[id] == null) {
                    failedDownloadMap[id] = 0
                }
            }
        }.sortedWith { download, download2 -> compareValues(failedDownloadMap[download.request.id], failedDownloadMap[download2.request.id]) }.firstOrNull { maxReDownloadFilter(it) }

        failedDownloads?.let { downloadToRedownload ->
            val reDownloadDelay = if (downloadsFromCurrentQueue.size == 1) SINGLE_RE_DOWNLOAD_DELAY else 0L
            handler.postDelayed({
                applicationContext?.let { addDownload(it, downloadToRedownload.request) }
            }, reDownloadDelay)
        }

        val id = failedDownloads?.request?.id
        val integer = failedDownloadMap[id]
        // The count rises right away, before the delayed restart runs. For example, A goes from 0
        // to 1, and after its third pick it is filtered out.
        failedDownloadMap[id] = integer?.plus(1)
        return failedDownloads
    }

    private fun maxReDownloadFilter(download: Download): Boolean {
        val count = failedDownloadMap[download.request.id]
        return count != null && count < MAX_RE_DOWNLOAD_COUNT
    }

    private inner class TerminalStateNotificationHelper(
        context: Context,
        firstNotificationId: Int,
        private val gson: Gson,
        private val notificationHelper: UmaNotificationHelper
    ) : DownloadManager.Listener {

        /**
         * The application context is kept so that posting notifications does not depend on the
         * service instance.
         */
        private val context: Context = context.applicationContext
        private var nextNotificationId: Int = firstNotificationId

        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?
        ) {
            val downloadInfo: DownloadData = download.getData(gson)
            val thumbUrl: String? = downloadInfo.thumbUrl
            // Removal still advances the queue but posts nothing. Queued, downloading, stopped and
            // restarting states are ignored.
            val notification: Notification = when (download.state) {
                Download.STATE_COMPLETED -> {
                    runDownloadFromQueue(downloadInfo.queueId)
                    notificationHelper.buildDownloadCompletedNotification(downloadInfo.name, thumbUrl)
                }
                Download.STATE_FAILED -> {
                    runDownloadFromQueue(downloadInfo.queueId)
                    notificationHelper.buildDownloadFailedNotification(downloadInfo.name, thumbUrl)
                }
                Download.STATE_REMOVING -> {
                    runDownloadFromQueue(downloadInfo.queueId)
                    return
                }
                else -> {
                    return
                }
            }
            // The id is increased after each use, so every terminal notification gets a new id and
            // stays visible next to earlier ones.
            NotificationUtil.setNotification(context, nextNotificationId++, notification)
        }
    }
}
