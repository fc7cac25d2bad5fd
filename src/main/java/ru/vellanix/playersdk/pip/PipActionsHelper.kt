/*
 * Builds the picture-in-picture remote action from the player's play state and handles its clicks.
 * The action's pending intent broadcasts a per-player action string. A receiver registered between
 * subscribeActions and unsubscribeActions flips playWhenReady, which makes actionsList emit the
 * opposite button.
 */
package ru.vellanix.playersdk.pip

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Icon
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.vellanix.playersdk.Player

/**
 * The play/pause button of the picture-in-picture window: [actionsList] holds the button for the
 * player's state; while subscribed, pressing it plays or pauses the player.
 */
internal class PipActionsHelper(
    private val context: Context,
    private val player: Player
) {

    /**
     * Package name plus player id keep the broadcasts of two players from reaching each other's
     * receiver.
     */
    private val action = "${context.packageName}.playersdk.PIP_PLAY_PAUSE.${player.id}"

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            player.playWhenReady = !player.playWhenReady
        }
    }

    private var subscribed = false

    val actionsList: Flow<List<RemoteAction>> = player.playWhenReadyFlow.map { playing ->
        listOf(remoteAction(playing))
    }

    fun subscribeActions() {
        // The flag makes both calls idempotent; unregistering a receiver that is not registered
        // would throw.
        if (subscribed) return
        subscribed = true
        ContextCompat.registerReceiver(context, receiver, IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun unsubscribeActions() {
        if (!subscribed) return
        subscribed = false
        context.unregisterReceiver(receiver)
    }

    private fun remoteAction(playing: Boolean): RemoteAction {
        // Request code 0 is enough because the action string already differs per player; for one
        // player the same pending intent is reused.
        val intent = PendingIntent.getBroadcast(
            context, 0, Intent(action).setPackage(context.packageName), PendingIntent.FLAG_IMMUTABLE
        )
        val icon = if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        val title = if (playing) "Pause" else "Play"
        return RemoteAction(Icon.createWithResource(context, icon), title, title, intent)
    }
}
