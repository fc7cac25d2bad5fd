/*
 * Runs downloads as a foreground service driven by intents: a download action gives the item its
 * own notification id, puts the service in the foreground and passes the work to the injected
 * interactor, and a stop action cancels it through the interactor. Progress arrives through
 * onDownloadChanged, which copies state and percent into the tracked entry and forwards the info
 * to the static callback on the main thread. A once-a-second loop on the main-thread handler
 * redraws every tracked notification and drops entries that are no longer queued or downloading.
 * Injection in onCreate must happen before any command is handled.
 */
package tech.galvatix.player.downloader.other

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import androidx.core.app.NotificationCompat.Builder
import androidx.core.app.NotificationManagerCompat
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import tech.galvatix.player.R
import tech.galvatix.player.downloader.DownloaderComponentHolder
import tech.galvatix.player.downloader.FOREGROUND_NOTIFICATION_ID
import tech.galvatix.player.downloader.other.domain.OtherDownloadInteractor
import tech.galvatix.player.downloader.pub.model.DownloadInfo

class OtherDownloadService : Service(), OtherDownloadInteractor.DownloadListener {

    @set:Inject
    lateinit var notificationBuilder: Builder

    @set:Inject
    lateinit var downloadDirectory: File

    /**
     * Copy-on-write: forEach walks a snapshot, so the update loop can remove entries while
     * iterating without a ConcurrentModificationException.
     */
    private val downloadParamsHolder = CopyOnWriteArrayList<DownloadParamHolder>()
    /**
     * Calls on it use ?., so if injection never set it, downloads and stops are not passed on.
     */
    @set:Inject
    var interactor: OtherDownloadInteractor? = null

    /**
     * Lazy so baseContext is read only after the service is attached; everything posted here runs
     * on the main thread.
     */
    private val uiHandler: Handler by lazy {
        Handler(baseContext.mainLooper)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_DOWNLOAD -> download(intent)
            ACTION_STOP -> stopDownload(intent)
        }
        // START_STICKY asks the system to recreate the service after it is killed; a restart with
        // a null intent matches neither action.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before onStartCommand reads notificationBuilder or downloadDirectory; if the
        // component is null those lateinit fields stay unset.
        DownloaderComponentHolder.downloadComponent?.inject(this)
        interactor?.downloadListener = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending refresh loop and any queued callbacks so none run after destruction.
        uiHandler.removeCallbacksAndMessages(null)
    }

    override fun onDownloadChanged(downloadInfo: DownloadInfo, t: Throwable?) {
        // Updates the tracked copy first so the next loop tick draws the new state.
        onDownloadInfoChanged(downloadInfo)
        t?.let { 2 }

        uiHandler.post { onDownloadInfoChanged?.invoke(downloadInfo) }
    }

    private fun download(intent: Intent) {
        val headers = intent.getStringArrayExtra(STRING_HEADERS_ARRAY) as? Array<String>
        // Without download info the command is ignored before a notification id is taken.
        val downloadInfo = intent.getParcelableExtra<DownloadInfo>(DOWNLOAD_INFO) ?: return
        val notification = intent.getParcelableExtra<Notification>(NOTIFICATION)
                ?: notificationBuilder.build()
        // Each download takes a fresh id from the shared counter, so simultaneous downloads keep
        // separate notifications.
        val notificationId = FOREGROUND_NOTIFICATION_ID++

        val downloadParamHolder = DownloadParamHolder(downloadInfo, notificationId)
        downloadParamsHolder.add(downloadParamHolder)

        startForeground(notificationId, notification)
        // Starts the refresh loop; the first redraw happens one second later.
        notificationUpdateTask()

        interactor?.download(downloadInfo, downloadDirectory, headers)
    }

    /**
     * Refreshes all notifications once a second. It reschedules itself only while some download is
     * still in state 0 or 2, so the loop ends once every entry has finished, failed or stopped.
     */
    private fun notificationUpdateTask() {
        uiHandler.postDelayed({
            var shouldUpdate = false
            downloadParamsHolder.forEach {
                update(notificationBuilder, it.downloadInfo, it.notificationId)
                // 0 = queued, 2 = downloading
                if (it.downloadInfo.state == 0 || it.downloadInfo.state == 2) {
                    shouldUpdate = true
                } else {
                    // Entries in any other state got one final redraw just above before leaving
                    // the list.
                    downloadParamsHolder.remove(it)
                }
            }
            if (shouldUpdate) {
                notificationUpdateTask()
            }
        }, 1000)
    }

    /**
     * Stop downloading mechanism
     */
    private fun stopDownload(intent: Intent) {
        // The id may be either the download id or its URI string, as find matches both.
        val id = intent.getStringExtra(ID) ?: return
        interactor?.stopDownload(id)

        val downloadParamHolder = find(downloadParamsHolder, id)
        downloadParamHolder?.let {
            val downloadInfo = downloadParamHolder.downloadInfo
            // 1 = stopped
            downloadInfo.state = 1
            update(notificationBuilder, downloadInfo, downloadParamHolder.notificationId)
            remove(downloadParamsHolder, downloadInfo)
        }
    }

    private fun onDownloadInfoChanged(downloadInfo: DownloadInfo) {
        // Matches by isSame rather than by reference; only state and percent are copied, other
        // fields keep the values from the starting intent.
        val downloadParamHolder = downloadParamsHolder.firstOrNull {
            it.downloadInfo.isSame(downloadInfo)
        }
        downloadParamHolder?.let {
            it.downloadInfo.state = downloadInfo.state
            it.downloadInfo.percent = downloadInfo.percent
        }
    }

    /**
     * The injected builder is shared by all downloads, so each call overwrites icon, title and
     * progress before building. For 0 or any unlisted state nothing is set and the builder is
     * posted under the current id.
     */
    private fun update(builder: Builder, downloadInfo: DownloadInfo, notificationId: Int) {
        var newNotificationId = notificationId
        // Leading space separates the status text from the title, e.g. status + " Song".
        val title = " ${downloadInfo.title}"
        when (downloadInfo.state) {
            // downloading
            2 -> {
                builder.setSmallIcon(android.R.drawable.stat_sys_download)
                setProgress(builder, downloadInfo.percent)
                builder.setContentTitle(getString(R.string.uma_notify_downloading) + title)
                // State 2 only refreshes the foreground notification under the current id and
                // returns early.
                startForeground(newNotificationId, builder.build())
                return
            }
            // error
            4 -> {
                // States 4, 1 and 3 leave the foreground, removing its notification, then post a
                // final one under a new counter id.
                stopForeground(true)
                newNotificationId = FOREGROUND_NOTIFICATION_ID++
                hideProgress(builder)
                builder.setSmallIcon(android.R.drawable.stat_notify_error)
                builder.setContentTitle(getString(R.string.uma_notify_download_error) + title)
            }
            // stopped
            1 -> {
                stopForeground(true)
                newNotificationId = FOREGROUND_NOTIFICATION_ID++

                hideProgress(builder)
                builder.setSmallIcon(android.R.drawable.stat_notify_error)
                builder.setContentTitle(getString(R.string.uma_notify_download_stopped) + title)
            }
            // downloaded
            3 -> {
                stopForeground(true)
                newNotificationId = FOREGROUND_NOTIFICATION_ID++

                hideProgress(builder)
                builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                builder.setContentTitle(getString(R.string.uma_notify_downloaded) + title)
            }
        }

        NotificationManagerCompat.from(applicationContext).notify(newNotificationId, builder.build())
    }

    private fun setProgress(builder: Builder, progress: Float) {
        // Percent is truncated, e.g. 42.9 shows as 42 out of 100.
        builder.setProgress(100, progress.toInt(), false)
    }

    private fun hideProgress(builder: Builder) {
        // A max of 0 removes the progress bar from the notification.
        builder.setProgress(0, 0, false)
    }

    private fun remove(
        list: MutableList<DownloadParamHolder>,
        downloadInfo: DownloadInfo
    ) {
        val toRemove = list.firstOrNull { it.downloadInfo.isSame(downloadInfo) }
        toRemove?.let { list.remove(it) }
    }

    private fun find(
        list: List<DownloadParamHolder>,
        id: String
    ) = list.firstOrNull {
        it.downloadInfo.id == id || it.downloadInfo.uri.toString() == id
    }

    private class DownloadParamHolder(
        val downloadInfo: DownloadInfo,
        val notificationId: Int
    )

    internal companion object {
        private const val PACKAGE_PREFIX = "tech.galvatix.player.downloader.other"
        const val STRING_HEADERS_ARRAY = "STRING_HEADERS_ARRAY"
        const val DOWNLOAD_INFO = "DOWNLOAD_INFO"
        const val NOTIFICATION = "NOTIFICATION"
        const val ACTION_DOWNLOAD = "$PACKAGE_PREFIX.ACTION_DOWNLOAD"
        const val ACTION_STOP = "$PACKAGE_PREFIX.ACTION_STOP"
        const val ID = "ID"
        /**
         * Assigned from outside the service; invoked on the main thread with each change reported
         * to the listener.
         */
        var onDownloadInfoChanged: ((DownloadInfo) -> Unit)? = null
    }
}
