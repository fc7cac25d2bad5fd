package tech.galvatix.player.common.presentation.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.ui.PlayerNotificationManager.NotificationListener

internal class PlayerNotification(
    private val
    /**
     *Context in which the notification is going to be shown.
     */
    context: Context,
    /**
     * The [Player] to be controlled.
     */
    private val player: Player,
    /**
     * The [ControlDispatcher].
     */
    private val controlDispatcher: ControlDispatcher,
    /**
     *Color of the notification.
     */
    private val color: Int,
    /**
     * Class that takes care of some accessory methods for notification.
     */
    private var notificationDescriptionAdapter: NotificationDescriptionAdapter,
    /**
     * Listener for receiving update notifications about the notification status.
     */
    internal var listener: NotificationListener?
) {

    /**
     * Instance of PlayerNotificationManager.
     */
    private var playerNotificationManager: PlayerNotificationManager? = null

    init {
        // Notification channels exist only from API 26 (Android O), and constructing
        // NotificationChannel below that level would fail, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= 26) {
            createNotificationChannel()
        }
    }

    /**
     * Attaches the set [Player] to the [PlayerNotificationManager].
     */
    internal fun attachPlayer() {
        // Guards against building a second manager, so repeated calls keep a single notification
        // posted under NOTIFICATION_ID.
        if (playerNotificationManager == null) {
            playerNotificationManager = PlayerNotificationManager(
                context.applicationContext,
                CHANNEL_ID,
                NOTIFICATION_ID,
                notificationDescriptionAdapter,
                listener
            )

            playerNotificationManager?.apply {
                setPlayer(player)
                setControlDispatcher(controlDispatcher)
                setUsePlayPauseActions(true) // Show play/pause buttons
                setUseStopAction(false) // Hide stop button
                setUseNextAction(false) // Hide next button
                setUsePreviousAction(false) // Hide previous button
                setUseChronometer(true) // Display the duration of the current media item
                setColor(color) // Change the color of the background
                setColorized(true) // Active colorization
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC) // Change the lock screen notification visibility
            }
        }
    }

    /**
     * Detaches the set [Player] from the [PlayerNotificationManager].
     */
    internal fun detachPlayer() {
        // The manager is kept, so a later attachPlayer call does not re-attach the player because
        // the null check fails; only the player link is cleared here.
        playerNotificationManager?.setPlayer(null)
    }

    private fun createNotificationChannel() {
        val description = "UmaPlayer notification"
        val name = "UmaPlayer channel"
        // Low importance posts the notification silently, without sound or heads-up.
        val importance = NotificationManager.IMPORTANCE_LOW
        val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
        mChannel.description = description
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // If the system service is missing or not a NotificationManager, the channel is silently
        // not created.
        notificationManager?.createNotificationChannel(mChannel)
    }

    companion object {
        private const val NOTIFICATION_ID = 500
        private const val CHANNEL_ID = "umaPlayerChannel"
    }
}
