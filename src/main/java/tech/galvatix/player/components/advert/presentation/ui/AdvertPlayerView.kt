/*
 * PlayerView for adverts that hides the control overlay and forwards the attached player's first
 * rendered frame to one optional callback.
 */
package tech.galvatix.player.components.advert.presentation.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Shows the video of the advert player, without controls; tells when the first frame is shown.
 */
class AdvertPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    private var firstFrameListener: (() -> Unit)? = null

    private val playerListener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            firstFrameListener?.invoke()
        }
    }

    init {
        useController = false
    }

    fun setExoPlayer(exoPlayer: ExoPlayer?) {
        // Detaching from the previous player first means its later frames can't fire the callback;
        // passing null just detaches.
        player?.removeListener(playerListener)
        player = exoPlayer
        exoPlayer?.addListener(playerListener)
    }

    fun setFirstFrameListener(listener: () -> Unit) {
        // Replaces any earlier listener; only one callback is kept.
        firstFrameListener = listener
    }
}
