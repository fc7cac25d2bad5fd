/*
 * Runs a media playback notification for a player and keeps the service in the foreground while
 * that notification is ongoing. The caller starts the service with start(), binds to it, calls
 * LocalBinder.init with the player and config, and then calls setContent, which builds a
 * PlayerNotification around a NotificationDescriptionAdapter. notificationListener moves the
 * service into and out of the foreground as the notification is posted or cancelled.
 * stopNotification detaches the current notification; it runs on destroy, on stop from the
 * notification, and before every rebuild.
 */
package tech.galvatix.player.common.presentation.service

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
import android.graphics.Color
import android.os.Binder
import android.os.Build
import android.os.IBinder
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import tech.galvatix.player.common.domain.ControlDispatcherWithDefaults
import tech.galvatix.player.pub.provider.model.Appearance
import tech.galvatix.player.pub.provider.model.Content

class NotificationService: Service() {
    /**
     * This is replaced each time setContent is called, and the previous one is detached first.
     */
    private var playerNotification: PlayerNotification? = null
    private var player: Player? = null
    private var notificationConfig: NotificationConfig? = null

    private val binder = LocalBinder()
    private val controlDispatcher = NotificationControlDispatcher()

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        // The notification is detached while the player reference is still set, and only then is
        // the reference dropped.
        stopNotification()
        player = null
        super.onDestroy()
    }

    private fun createNotification(
            content: Content,
            appearance: Appearance?
    ) {
        val title: String = content.title ?: ""
        val iconUrl: String? = appearance?.thumbnailImageUrl
        val notificationData = NotificationDescriptionAdapter.NotificationContent(
            title = title,
            text = null,
            subText = null,
            iconURL = iconUrl
        )

        val adapter = NotificationDescriptionAdapter(
            context = this.applicationContext,
            content = notificationData,
            config = notificationConfig
        )
        // If setContent runs before init, there is no player, so no notification is built.
        val playerWrapper = this.player ?: return
        // Detaching the old notification first means only one notification is attached to the
        // player at a time.
        stopNotification()
        playerNotification = PlayerNotification(
            context = this.applicationContext,
            player = playerWrapper,
            controlDispatcher = controlDispatcher,
            color = appearance?.skinColor ?: Color.WHITE,
            notificationDescriptionAdapter = adapter,
            listener = notificationListener
        ).also { it.attachPlayer() }
    }

    private val notificationListener = object : PlayerNotificationManager.NotificationListener {
        override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
            super.onNotificationPosted(notificationId, notification, ongoing)

            // When the notification is not ongoing, the service leaves the foreground but keeps
            // the notification shown, because false is passed.
            if (!ongoing) {
                stopForeground(false)
                return
            }
            // From Android Q onward, the foreground service type is passed explicitly as media
            // playback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(notificationId, notification, FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            } else {
                startForeground(notificationId, notification)
            }
        }
        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            super.onNotificationCancelled(notificationId, dismissedByUser)
            // Passing true also removes the notification when the service leaves the foreground.
            stopForeground(true)
        }
    }

    fun stopNotification() {
        playerNotification?.apply {
            // The listener is cleared before detaching, so this notification no longer drives the
            // service's foreground state.
            listener = null
            detachPlayer()
        }
    }

    inner class NotificationControlDispatcher: ControlDispatcherWithDefaults {
        override fun dispatchStop(player: Player, reset: Boolean): Boolean {
            // Stop pressed in the notification only removes the notification; the player itself is
            // not stopped, and reset is ignored.
            stopNotification()
            return true
        }

        override fun dispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean {
            player.playWhenReady = playWhenReady
            return true
        }
    }

    inner class LocalBinder: Binder() {
        /**
         * This must be called before setContent, because createNotification needs the player
         * stored here.
         */
        internal fun init(player: Player, notificationConfig: NotificationConfig?) {
            this@NotificationService.player = player
            this@NotificationService.notificationConfig = notificationConfig
        }

        fun setContent(content: Content, appearance: Appearance?) {
            createNotification(content, appearance)
        }

        fun stop() {
            stopNotification()
        }
    }

    companion object {

        fun start(context: Context) {
            val applicationContext = context.applicationContext
            val notificationServiceIntent = Intent(applicationContext, NotificationService::class.java)
            // From Android O onward, a service started this way must call startForeground soon
            // after starting, and this service does so only when an ongoing notification is
            // posted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                applicationContext.startForegroundService(notificationServiceIntent)
            } else {
                applicationContext.startService(notificationServiceIntent)
            }
        }
    }
}
