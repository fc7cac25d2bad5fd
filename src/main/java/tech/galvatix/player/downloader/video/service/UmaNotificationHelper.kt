/*
 * Builds the video download notifications. The progress path picks the downloading item, decodes
 * its DownloadData, and gathers the listed downloads that share its queue id. It records that
 * queue's size the first time the queue is seen, then turns this into an overall percentage, an "x
 * of y" description and a cancel action aimed at VideoDownloadService. Completed and failed
 * notifications share an end-state path that removes the progress bar and actions. A single
 * builder and the count map persist across calls, so each build keeps any builder field the
 * previous build didn't overwrite.
 */
package tech.galvatix.player.downloader.video.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.ArrayMap
import androidx.core.app.NotificationCompat
import com.google.android.exoplayer2.offline.Download
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import tech.galvatix.player.R
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.downloader.video.VideoDownloadMapper
import tech.galvatix.player.downloader.video.model.DownloadData

@Suppress("TooManyFunctions")
internal class UmaNotificationHelper(
    val context: Context,
    val gson: Gson,
    private val videoDownloadMapper: VideoDownloadMapper,
    channelId: String
) {
    /**
     * Maps a queue id to its item count. Entries are only added, never replaced, so a queue keeps
     * the size it had when first seen.
     */
    private val queueTotalCountMap = ArrayMap<String, Int>()
    /**
     * Reused by every build, so title, icons, progress and actions carry over between
     * notifications.
     */
    private val notificationBuilder = NotificationCompat.Builder(context, channelId)

    fun buildProgressNotification(downloads: List<Download>): Notification {
        // Only the first downloading item is shown. When none is downloading, the title, thumbnail
        // and queue id are all null.
        val activeDownload: Download? = downloads.find { download -> download.state == Download.STATE_DOWNLOADING }
        val downloadInfo = activeDownload?.getData(gson)

        val queueInfo = getQueueInfo(downloadInfo, downloads)

        updateQueueTotalCount(downloadInfo, queueInfo)

        return buildNotification(
            smallIcon = android.R.drawable.stat_sys_download,
            thumbUrl = downloadInfo?.thumbUrl,
            title = downloadInfo?.name,
            currentProgress = getCurrentProgress(activeDownload, queueInfo),
            maxProgress = 100,
            ongoing = true,
            showWhen = false,
            action = NotificationCompat.Action(
                null,
                context.getString(R.string.uma_notify_download_cancel),
                getCancelPendingIntent(activeDownload)
            ),
            description = getDescription(queueInfo)
        )
    }

    fun buildDownloadCompletedNotification(title: String?, thumbString: String?): Notification {
        return buildEndStateNotification(
            android.R.drawable.stat_sys_download_done,
            title,
            thumbString,
            context.getString(R.string.uma_notify_download_save_video)
        )
    }

    fun buildDownloadFailedNotification(title: String?, thumbString: String?): Notification {
        return buildEndStateNotification(
            android.R.drawable.stat_sys_warning,
            title,
            thumbString,
            context.getString(R.string.uma_notify_download_error)
        )
    }

    private fun updateQueueTotalCount(downloadInfo: DownloadData?, queueInfo: QueueInfo) {
        val queueId = downloadInfo?.queueId
        // With a null queue id, the message lambda's non-local return leaves the method, so
        // nothing is thrown or stored.
        requireNotNull(queueId) { return }
        // The first count seen becomes the queue total. Later builds measure the shrinking rest
        // count against it.
        if (queueTotalCountMap[queueId] == null) {
            queueTotalCountMap[queueId] = queueInfo.restCount
        }
    }

    private fun getCurrentProgress(download: Download?, queueInfo: QueueInfo): Int {
        val currentProgress = download?.percentDownloaded?.toInt() ?: 0
        val currentQueueTotal: Int? = queueTotalCountMap[queueInfo.queueId]

        // Without a recorded total, or when the total is zero, the bar shows only the current
        // item's own percentage.
        return if (currentQueueTotal == null || currentQueueTotal == 0) {
            currentProgress
        } else {
            // Each item gets an equal integer share. For example, with a total of 4, a rest count
            // of 3 and the item at 50%: parts = 25, and 50/4 + (4-3)*25 = 12 + 25 = 37.
            val parts = 100 / currentQueueTotal
            currentProgress / currentQueueTotal + (currentQueueTotal - queueInfo.restCount) * parts
        }
    }

    private fun getQueueInfo(activeDownload: DownloadData?, downloads: List<Download>): QueueInfo {
        val downloadInfo = downloads.map { videoDownloadMapper.getDownloadInfo(it) }
        // This matches listed items of any state. With no active item, it matches items whose
        // queue id is null.
        val queueInfo = downloadInfo.filter { download -> download.queueId == activeDownload?.queueId }
        val activeCount = queueInfo.count { download -> download.state == Download.STATE_DOWNLOADING }
        val completedCount = queueInfo.count { download -> download.state == Download.STATE_COMPLETED }
        val restCount = queueInfo.size
        return QueueInfo(activeDownload?.queueId, activeCount, completedCount, restCount)
    }

    private fun getDescription(queueInfo: QueueInfo): String? {
        val queueTotal = queueTotalCountMap[queueInfo.queueId] ?: return null
        // For example, a total of 4 and a rest count of 3 give "1 of 4" through the format
        // arguments (1, 4).
        val downloaded = queueTotal - queueInfo.restCount
        // A one-item queue gets no description, which also clears any earlier text style.
        return if (queueTotal > 1) {
            context.getString(R.string.uma_notify_download_queue_description, downloaded, queueTotal)
        } else {
            null
        }
    }

    private fun getCancelPendingIntent(activeDownload: Download?): PendingIntent {
        val intent = Intent(context, VideoDownloadService::class.java).apply {
            action = CANCEL_DOWNLOAD_ACTION
            // The id extra is null when nothing is downloading.
            putExtra(DOWNLOAD_ID, activeDownload?.request?.id)
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, each build rewrites the one pending
        // intent's extras, so cancel targets the latest active download.
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun buildEndStateNotification(
        smallIcon: Int,
        title: String?,
        thumbString: String?,
        description: String
    ) = buildNotification(
        smallIcon = smallIcon,
        thumbUrl = thumbString,
        title = title,
        currentProgress = 0,
        maxProgress = 0,
        ongoing = false,
        showWhen = true,
        description = description
    )

    @Suppress("LongParameterList")
    private fun buildNotification(
        smallIcon: Int,
        thumbUrl: String?,
        title: String?,
        currentProgress: Int,
        maxProgress: Int,
        ongoing: Boolean,
        showWhen: Boolean,
        action: NotificationCompat.Action? = null,
        description: String? = null
    ): Notification {
        notificationBuilder.setSmallIcon(smallIcon)
        notificationBuilder.setOngoing(ongoing)
        notificationBuilder.setShowWhen(showWhen)
        // A zero progress with a nonzero max leaves the previous bar untouched. The end states
        // pass (0, 0), which removes the bar.
        if (currentProgress != 0 || maxProgress == 0) {
            notificationBuilder.setProgress(maxProgress, currentProgress, false)
        }
        // The URL, a new IO scope and setLargeIcon are handed to Utils.loadBitmap.
        thumbUrl?.let {
            with(Utils) {
                loadBitmap(
                    thumbUrl,
                    CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    notificationBuilder::setLargeIcon
                )
            }
        }
        if (action != null) {
            // The builder is reused, so an action is added only when no existing action has the
            // same title.
            if (notificationBuilder.mActions.none { it.title == action.title }) {
                notificationBuilder.addAction(action)
            }
        } else {
            // End states pass no action, which clears the cancel button left by progress builds.
            notificationBuilder.mActions.clear()
        }
        // A null title keeps whatever title the builder already holds.
        title?.let { notificationBuilder.setContentTitle(title) }
        // A null description sets a null style, dropping any earlier big-text style.
        notificationBuilder.setStyle(description?.let { NotificationCompat.BigTextStyle().bigText(description) })
        return notificationBuilder.build()
    }

    private class QueueInfo(
        val queueId: String?,
        val activeCount: Int,
        val completedCount: Int,
        val restCount: Int
    )

    companion object {
        const val DOWNLOAD_ID = "download_id"
        const val CANCEL_DOWNLOAD_ACTION = "tech.galvatix.player.downloader.video.service.CANCEL_DOWNLOAD_ACTION"
    }
}
