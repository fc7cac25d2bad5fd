/*
 * Supplies ExoPlayer's PlayerNotificationManager with the notification's title, text, large icon
 * and tap action, taken from a fixed NotificationContent and an optional NotificationConfig. The
 * icon is fetched from iconURL through Utils.loadBitmap on an IO coroutine scope backed by a
 * SupervisorJob. The loaded bitmap is cached in notificationBitmap and also handed to the manager
 * through its BitmapCallback.
 */
package tech.galvatix.player.common.presentation.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import tech.galvatix.player.common.utils.Utils

class NotificationDescriptionAdapter(

    private val context: Context,

    private val content: NotificationContent,

    internal val config: NotificationConfig?

) : PlayerNotificationManager.MediaDescriptionAdapter {

    private val job: CompletableJob by lazy { SupervisorJob() }

    private val ioScope by lazy {
        CoroutineScope(Dispatchers.IO + job)
    }

    var notificationBitmap: Bitmap? = null

    override fun getCurrentContentTitle(player: Player): String = content.title

    override fun getCurrentContentText(player: Player): String? = content.text

    override fun getCurrentSubText(player: Player): CharSequence? = content.subText

    @SuppressLint("WrongThread")
    override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
        // Until a load completes, each call returns null and starts another load. Once a bitmap is
        // cached, it is returned directly. With no iconURL, no icon is shown.
        if (notificationBitmap == null) {
            content.iconURL?.let { url ->
                Utils.loadBitmap(url, ioScope, { bitmap ->
                    notificationBitmap = bitmap
                    callback.onBitmap(bitmap)
                })
            }
        }
        return notificationBitmap
    }

    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        // Without a config there is no activity to open, so the notification gets no tap action.
        config ?: return null
        return PendingIntent.getActivity(
            context,
            0,
            Intent(context, config.activityClass),
            0
        )
    }

    data class NotificationContent(
        val title: String,
        val text: String?,
        val subText: String?,
        val iconURL: String?
    )
}
