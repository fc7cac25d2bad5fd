/*
 * Schedules a daily repeating alarm that fires an update-check pending intent, and posts the
 * updater's notifications: the update offer under id 1, then the download progress and the install
 * prompt, which share id 2 so each replaces the one before. The singleton keeps the notification
 * manager, alarm manager and progress builder in fields shared by all methods. Run initUpdater
 * first, because update and showUpdateNotification reach the managers only through safe calls and
 * silently do nothing while they are null. The download path is expected to call
 * showDownloadProgressNotification, then updateDownloadProgressNotification repeatedly, then
 * showInstallNotification.
 */
package com.norlenor.android.norlenor.ui.updater

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.updater.mvp.DaggerIUpdaterComponent
import com.norlenor.android.norlenor.ui.updater.mvp.UpdaterPresenter

import kotlin.math.abs
import kotlin.random.Random

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

object NotificationShowManager {
    /**
     * Cached manager; several methods overwrite it from their own context, so it always holds the
     * most recently fetched instance.
     */
    private var notificationSystemManager: NotificationManager? = null
    /**
     * The last progress builder, kept so that progress updates change the bar without building a
     * new notification from scratch.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Doubles as the "already initialised" marker checked by initUpdater.
     */
    private var alarmManager: AlarmManager? = null

    fun initUpdater(context: Context){
        // Only the first call per process does any work; later calls return without rescheduling.
        if (alarmManager == null) {
            notificationSystemManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            update(context)
        }
    }

    /**
     * With isShortAlarm (the developer settings' button) the first check fires a minute from now
     * instead of at the day's random time; it repeats daily either way.
     */
    fun update(context: Context, isShortAlarm: Boolean = false) {
        // Daily check at a random time between 13:00 and 20:59
        val currentTime = ZonedDateTime.now()
        // Today's date at a random time: nextInt() % 8 lies in -7..7, so abs(...) + 13 gives hours
        // 13..20, and the minute lies in 0..59. For example, nextInt() = -13 gives -13 % 8 = -5,
        // so abs gives 5 and the hour is 18. If that time has already passed today, AlarmManager
        // fires the alarm at once.
        val notifyDate = ZonedDateTime.of(
            currentTime.year,
            currentTime.monthValue,
            currentTime.dayOfMonth,
            abs(Random.nextInt() % 8) + 13,
            abs(Random.nextInt() % 60),
            1,
            1,
            ZoneId.systemDefault()
        )
        // Removes any schedule already made with this pending intent before setting the new one.
        alarmManager?.cancel(NotificationPendingIntent.CHECK_UPDATE_RECEIVER_PENDING_INTENT.getPendingIntent(context))
        // Type 0 is AlarmManager.RTC_WAKEUP, so the trigger time is wall-clock epoch milliseconds
        // and the alarm can wake the device.
        alarmManager?.setRepeating(
            0,
            (if (isShortAlarm) currentTime.plusMinutes(1) else notifyDate).toInstant().toEpochMilli(),
            AlarmManager.INTERVAL_DAY,
            NotificationPendingIntent.CHECK_UPDATE_RECEIVER_PENDING_INTENT.getPendingIntent(context)
        )
    }

    /**
     * The notification is suppressed only when the update is minor and its content equals the
     * stored skipped version; a major update is always shown.
     */
    fun showUpdateNotification(context: Context, content: String, link: String?, isMinor: Boolean = false) {
        NavigationDrawerActivity.activity?.get()?.checkNotificationEnabled()
        if(UpdaterPresenter.skipUpdate != content || isMinor == false) {
            // Notification channels exist only from API 26, the level after N_MR1.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                createNotificationChannel(context, "READY_FOR_UPDATE_CHANNEL_ID")
            }
            val builder = NotificationCompat.Builder(context)
                .setContentIntent(NotificationPendingIntent.OPEN_ACTIVITY_PENDING_INTENT.getPendingIntent(context))
                .setSmallIcon(R.drawable.ic_notification)
                .setWhen(System.currentTimeMillis())
                .setChannelId("READY_FOR_UPDATE_CHANNEL_ID")
                .setContentTitle(context.getString(R.string.updater_dialog_title))
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .addAction(
                    R.drawable.action_other,
                    context.getString(R.string.updater_dialog_ok),
                    NotificationPendingIntent.RECEIVER_DOWNLOAD_PENDING_INTENT.apply {
                        // The extras are attached to the shared pending-intent entry just before
                        // its PendingIntent is built, so they travel with this action.
                        bundle = Bundle().apply {
                            putInt("CLOSE_ID", 1)
                            putString("LINK", link)
                        }
                    }.getPendingIntent(context)
                )
                .setSilent(true)
                .setContentText(content)

            // Minor updates get a second action whose extras carry the content as SKIP_VERSION,
            // the same string that is compared with skipUpdate above.
            if(isMinor) {
                builder.addAction(
                    R.drawable.action_other,
                    context.getString(R.string.updater_dialog_cancel),
                    NotificationPendingIntent.RECEIVER_CLOSE_PENDING_INTENT.apply {
                        bundle = Bundle().apply {
                            putInt("CLOSE_ID", 1)
                            putInt("SKIP_MINOR", 10)
                            putString("SKIP_VERSION", content)
                        }
                    }.getPendingIntent(context)
                )
            }
            // FLAG_NO_CLEAR keeps the notification from being removed by "clear all", and
            // FLAG_AUTO_CANCEL removes it when it is tapped.
            val notification = builder.build()
                .apply { flags = flags or Notification.FLAG_NO_CLEAR or Notification.FLAG_AUTO_CANCEL }
            // Id 1 matches the CLOSE_ID extra placed in both actions.
            notificationSystemManager?.notify(1, notification)
        }
    }

    /**
     * The manager is fetched again here because this can run before initUpdater. The built
     * notification is also returned to the caller.
     */
    fun showDownloadProgressNotification(context: Context): Notification{
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            createNotificationChannel(context,"UPLOADING_APK_CHANNEL_ID")
        }
        notificationSystemManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A maximum of 100 makes the later progress values percentages.
        notificationBuilder = NotificationCompat.Builder(context)
            .setSmallIcon(R.drawable.ic_notification)
            .setWhen(System.currentTimeMillis())
            .setChannelId("UPLOADING_APK_CHANNEL_ID")
            .setContentTitle(
                context.getString(R.string.updater_dialog_loading)
            )
            .setProgress(100,0,false)
        val notification = notificationBuilder!!.build()
            .apply { flags = flags or Notification.FLAG_AUTO_CANCEL }
        notificationSystemManager?.notify(2, notification)
        return notification
    }

    fun updateDownloadProgressNotification(progress: Int, context: Context){
        var notification: Notification? = null
        try{
            // Progress is read against the maximum of 100, so values of 0..100 map directly onto
            // the bar.
            notificationBuilder?.setProgress(100,progress,false)
            notificationSystemManager?.notify(2, notificationBuilder?.build())
        }
        catch (e: Exception){
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                createNotificationChannel(context,"UPLOADING_APK_CHANNEL_ID")
            }
            notificationSystemManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationBuilder = NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_notification)
                .setWhen(System.currentTimeMillis())
                .setChannelId("UPLOADING_APK_CHANNEL_ID")
                .setContentTitle(
                    context.getString(R.string.updater_dialog_loading)
                )
                .setProgress(100,progress,false)
            notification = notificationBuilder!!.build()
                .apply { flags = flags or Notification.FLAG_AUTO_CANCEL }
            notificationSystemManager?.notify(2, notification)
        }
    }

    fun closeNotification(id:Int){
        // Falls back to the navigation activity's service when initUpdater has not run in this
        // process.
        if(notificationSystemManager == null) {
            notificationSystemManager = NavigationDrawerActivity.activity?.get()?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        notificationSystemManager?.cancel(id)
        // Also cancels the notification through UpdateService's own manager, in case that manager
        // posted it.
        UpdateService.notificationSystemManager?.cancel(id)
    }

    fun showFailedInstallNotif(
        message: String,
    ) {
        // Builds a fresh Dagger component on each call and hands the message to its presenter.
        DaggerIUpdaterComponent.create().getPresenter().showInstallFailedNotification(message)
    }

    fun showInstallNotification(context: Context,intent: PendingIntent){
        notificationSystemManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        UpdaterPresenter.isDownload = true
        // Removes the progress notification first, then reuses id 2 for the install prompt.
        closeNotification(2)
        val notification = NotificationCompat.Builder(context)
            .setContentIntent(intent)
            .setSmallIcon(R.drawable.ic_notification)
            .setChannelId("UPLOADING_APK_CHANNEL_ID")
            .setContentTitle(context.getString(R.string.updater_title))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            .addAction(
                R.drawable.action_other,
                context.getString(R.string.updater_dialog_ok),
                intent
            )
            .setContentText(context.getString(R.string.updater_download_dialog_content))
            .build()
        // FLAG_ONGOING_EVENT keeps the prompt from being swiped away, and FLAG_AUTO_CANCEL still
        // clears it when it is tapped.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONGOING_EVENT
        notificationSystemManager?.notify(2, notification)
        // The presenter also receives the same install intent, so it can offer installation on its
        // own side.
        DaggerIUpdaterComponent.create().getPresenter().showInstallNotification(intent)
    }

    /**
     * Creating a channel with an id that already exists does not add a second channel; it only
     * updates the existing channel's name and description.
     */
    private fun createNotificationChannel(context: Context, channelId: String) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel =
            NotificationChannel(channelId, "userChannel", NotificationManager.IMPORTANCE_DEFAULT)
        // Configure the notification channel.
        notificationChannel.description = "description"
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.RED
        notificationManager.createNotificationChannel(notificationChannel)
    }
}
