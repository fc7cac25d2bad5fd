/*
 * Receives Firebase messages, turns each into a system notification and reports its arrival to the
 * server, and stores every new registration token in LoginController before sending it to the
 * server. onMessageReceived reads title, body, link, task_id and is_test from the data map, passes
 * them to sendNotification, then calls PushService.pushNotify. Each network call runs on the io
 * scheduler, is observed on the main thread and is kept in the shared subscriptions container; its
 * success and error handlers are empty, so failures never surface.
 */
package com.norlenor.android.norlenor.base.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.norlenor.android.norlenor.extention.viewExtention.checkSecure
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.PushService
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.splashActivity.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlin.random.Random

class PushNotificationService: FirebaseMessagingService() {

    /**
     * Holds the disposable of each request this service starts, both token uploads and delivery
     * reports.
     */
    val subscriptions = CompositeDisposable()

    companion object {
        const val EXTRA_LINK = "push_link"
        const val EXTRA_TASK_ID = "task_id"
        const val EXTRA_IS_TEST = "is_test"
    }

    /**
     * When set, sendNotification builds its intents, pending intent and notification from it
     * instead of from the service itself.
     */
    var mApplicationContext: Context? = null

    override fun onSendError(msgId: String, exception: Exception) {
        super.onSendError(msgId, exception)
        AppLogger.log(
            AppLogObject(
                LoggerType.PUSH_TYPE,
                LogTag.PUSH_RECEIVED,
                "onSendError $msgId, ${exception.message}"
            )
        )
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Logging the body sits in its own try, so an exception there is only logged and does not
        // stop the notification below.
        try {
            AppLogger.log(
                AppLogObject(
                    LoggerType.PUSH_TYPE,
                    LogTag.PUSH_RECEIVED,
                    "remoteMessage 1: ${remoteMessage.data["body"]}"
                )
            )
        }catch (e: java.lang.Exception){
            AppLogger.log(
                AppLogObject(
                    LoggerType.PUSH_TYPE,
                    LogTag.PUSH_RECEIVED,
                    "ERROR ${e.printStackTrace()}"
                )
            )
        }

        val title = remoteMessage.data["title"] ?: "TORTAVAN"
        val body = remoteMessage.data["body"] ?: ""
        val link = remoteMessage.data["link"] ?: ""
        // The same fallback task id goes both into the notification's extras and into the delivery
        // report below.
        val taskId = remoteMessage.data["task_id"] ?: "undefined"
        sendNotification(title, body, link, taskId, remoteMessage.data["is_test"])
        // Reports delivery after the notification is posted; both callbacks are empty, so the
        // outcome is discarded.
        subscriptions.add(
            service.pushNotify(taskId, remoteMessage.data["is_test"])
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ res -> }, {error -> } )

        )
    }

    override fun onNewToken(token: String) {
        AppLogger.log(
                AppLogObject(
                        LoggerType.PUSH_TYPE,
                        LogTag.PUSH_TOKEN,
                        "token : $token"
                )
        )
        Log.e("PUSH_TYPE", "token : $token")
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String){
        // Stored before the upload, so LoginController.push_token holds the new value even if the
        // request fails; the model's token defaults read it.
        LoginController.push_token = token
        AppLogger.log(
            AppLogObject(
                LoggerType.PUSH_TYPE,
                LogTag.PUSH_TOKEN,
                "token : $token"
            )
        )
        subscriptions.add(
            service.sendToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res -> }, { error -> })
        )
    }

    /**
     * Assigned in the init block below during construction, so it is set before any messaging
     * callback can use it.
     */
    val service: PushService

    init {
        service = createService(PushService::class.java, true)
    }

    private fun sendNotification(messageTitle: String?, messageBody: String?, link: String, task_id: String, is_test: String?) {

        val context = mApplicationContext ?: this
        // One random value serves as both the PendingIntent request code and the notification id,
        // so separate pushes normally get separate notifications instead of replacing one another.
        val notify_id = Random.nextInt()

        // Becomes true only when the direct VIEW intent passed checkSecure; the extras and flags
        // below are then skipped and the link opens as it is.
        var secureChecked = false
        // Only links containing "promote.tortavan" (case-sensitive) are opened directly; any other
        // link, including an empty one, falls back to the splash screen with the link passed as an
        // extra.
        val intent = if (link.contains("promote.tortavan", false)) {
            try {
                val uri = Uri.parse(link)
                Intent(Intent.ACTION_VIEW).apply {
                    data = uri
                }.let {
                    if (it.checkSecure(context) !== null) {
                        secureChecked = true
                        it
                    } else {
                        Intent(context, SplashActivity::class.java)
                    }
                }
            }catch (e:java.lang.Exception){
                e.printStackTrace()
                Intent(context, SplashActivity::class.java)
            }
        } else {
            Intent(context, SplashActivity::class.java)
        }

        // Every splash-screen intent carries the link, the task id and, when present, is_test; an
        // empty link still yields EXTRA_LINK set to an empty string.
        if (!secureChecked){
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(EXTRA_LINK, link)
            intent.putExtra(EXTRA_TASK_ID, task_id)
            is_test?.let { intent.putExtra(EXTRA_IS_TEST, it) }
        }

        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        val pendingIntent = PendingIntent.getActivity(context, notify_id, intent, PendingIntent.FLAG_ONE_SHOT)

        val channelId = "PUSH_NOTIFICATION_CHANNEL_ID"
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(messageTitle)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
                .setContentIntent(pendingIntent)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every push; for an id that already exists, the system keeps the existing
            // channel's importance and the user's settings.
            val channel = NotificationChannel(channelId,
                    "Push notification channel",
                    NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }

        val notification = notificationBuilder.build()

        notificationManager.notify(notify_id, notification)
    }
}
