/*
 * Builds and posts a high-priority notification for an incoming push message. If the link contains
 * the promo marker and a view intent for it passes checkSecure, tapping opens that link directly.
 * Otherwise tapping opens SplashActivity, carrying the link, the task id and the optional test
 * flag as extras. One random number serves as both the PendingIntent request code and the
 * notification id, so each message gets its own notification and its own pending intent instead of
 * replacing an earlier one. The channel is created before posting on Android O and later.
 */
package com.norlenor.android.norlenor.base.push.impl

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.push.base.IShowPushNotificationManager
import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.extention.viewExtention.checkSecure
import com.norlenor.android.norlenor.ui.splashActivity.SplashActivity
import kotlin.random.Random

class ShowPushNotificationManagerImpl : IShowPushNotificationManager {

    @SuppressLint("UnspecifiedImmutableFlag")
    override fun sendNotification(
        messageTitle: String,
        messageBody: String,
        link: String,
        taskId: String,
        isTest: String?,
        context: Context
    ) {
        val uniqueId = Random.nextInt()
        val intent = if (link.contains("promote.tortavan")) {
            // If Uri.parse or checkSecure throws, the exception is recorded and the link is
            // treated as rejected, so the splash fallback below is used.
            try {
                val promoIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                if (promoIntent.checkSecure(context) != null) {
                    promoIntent
                } else null
            } catch (e: Exception) {
                ErrorLogger.recordExceptionToServer(e)
                null
            }
        } else null
        // CLEAR_TOP finishes any activities above an existing SplashActivity in the task before it
        // receives this intent.
        val newClearTopIntent = intent ?: Intent(context, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("push_link", link)
            putExtra(
                "task_id",
                taskId
            )
            // When isTest is null the is_test extra is left out entirely rather than stored as an
            // empty value.
            isTest?.let {
                putExtra("is_test", it)
            }
        }
        // Android 12 and later reject a PendingIntent without an explicit mutability flag, so
        // FLAG_IMMUTABLE is added there. ONE_SHOT lets the intent be sent only once.
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context, uniqueId, newClearTopIntent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context, uniqueId, newClearTopIntent,
                    PendingIntent.FLAG_ONE_SHOT
                )
            }
        // This channel id must match the one registered below, or Android O and later will not
        // show the notification.
        val notificationBuilder = NotificationCompat.Builder(
            context, "PUSH_NOTIFICATION_CHANNEL_ID"
        )
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(messageTitle)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            .setDefaults(Notification.DEFAULT_SOUND)
            .setContentIntent(pendingIntent)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not reset its importance, so
            // repeating this for every message is harmless.
            val channel = NotificationChannel(
                "PUSH_NOTIFICATION_CHANNEL_ID", "Push notification channel",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        val notification = notificationBuilder.build()
        notificationManager.notify(uniqueId, notification)
    }
}
