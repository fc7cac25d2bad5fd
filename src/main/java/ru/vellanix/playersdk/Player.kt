/*
 * Wraps one SimpleExoPlayer and mirrors its play/pause state and video size into StateFlows
 * through a single listener registered in init. Picture-in-picture state is kept locally in
 * pipModeState. load sets and prepares the media. enterPictureInPictureMode starts PipActivity
 * with the player's id and the view's window rectangle, and onExitFromPipMode clears the flag.
 * release detaches the listener, releases ExoPlayer and removes the instance from PlayerFactory.
 */
package ru.vellanix.playersdk

import android.app.Activity
import android.content.Context
import android.util.Rational
import android.view.View
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoSize
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.vellanix.playersdk.pip.PipActivity
import ru.vellanix.playersdk.utils.aspectRatio
import ru.vellanix.playersdk.utils.isPictureInPictureSupported
import ru.vellanix.playersdk.utils.ui.rectInWindow
import com.google.android.exoplayer2.MediaItem as ExoMediaItem
import com.google.android.exoplayer2.Player as ExoPlayer2

/**
 * A video player: one ExoPlayer, known by [id] so that the picture-in-picture window can find it.
 * Made by [PlayerFactory]; [release] frees it.
 */
class Player internal constructor(context: Context, val id: String) {

    /** The ExoPlayer that plays [mediaItem]. */
    val player: SimpleExoPlayer = SimpleExoPlayer.Builder(context.applicationContext).build()

    /** The player to show in a PlayerView. */
    val videoPlayer: ExoPlayer2
        get() = player

    /** What is played now, null before [load]. */
    var mediaItem: MediaItem? = null
        /**
         * Only load changes it. isLive is kept here and is not passed to ExoPlayer.
         */
        private set

    /** True while the player itself swaps its media (it is no user transition). */
    internal var isInternalMediaTransitionInProgress: Boolean = false
        /**
         * True only while setMediaItem and prepare run, so only code called from within them sees
         * it set.
         */
        private set

    val positionMs: Long
        get() = player.currentPosition

    var playWhenReady: Boolean
        get() = player.playWhenReady
        set(value) {
            player.playWhenReady = value
        }

    var volume: Float
        get() = player.volume
        set(value) {
            player.volume = value
        }

    /**
     * Seeded from the player, then kept current by the listener. play, pause and the setter all
     * reach it through player.playWhenReady.
     */
    private val playWhenReadyState = MutableStateFlow(player.playWhenReady)

    /** Play or pause, as the user or the code asked. */
    internal val playWhenReadyFlow: StateFlow<Boolean> = playWhenReadyState

    private val aspectRatioState = MutableStateFlow(player.videoSize.aspectRatio)

    /** Aspect ratio of the video; NaN while its size is not known. */
    val videoAspectRatio: StateFlow<Rational> = aspectRatioState

    private val pipModeState = MutableStateFlow(false)

    /**
     * Kept in a field so release removes the same instance that init added.
     */
    private val listener = object : ExoPlayer2.Listener {
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            aspectRatioState.value = videoSize.aspectRatio
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            playWhenReadyState.value = playWhenReady
        }
    }

    init {
        // Runs after every flow above is initialized, so the listener never writes to an unset
        // field.
        player.addListener(listener)
    }

    /** Plays [item] from its start (live streams from the live edge). */
    fun load(item: MediaItem) {
        isInternalMediaTransitionInProgress = true
        mediaItem = item
        player.setMediaItem(ExoMediaItem.fromUri(item.uri))
        player.prepare()
        isInternalMediaTransitionInProgress = false
    }

    fun play() {
        playWhenReady = true
    }

    fun pause() {
        playWhenReady = false
    }

    /** Whether the player is shown in a picture-in-picture window. */
    fun isInPictureInPictureMode(): Flow<Boolean> = pipModeState

    /**
     * Moves the video of [playerView] into a picture-in-picture window; false when the device or
     * the user does not allow it.
     */
    fun enterPictureInPictureMode(activity: Activity, playerView: View): Boolean {
        // Also refuses while the flag is already set, so a second call cannot open a second
        // window.
        if (!activity.isPictureInPictureSupported || pipModeState.value) {
            return false
        }
        // Set before starting the activity, so a repeat call made during the launch is already
        // refused.
        pipModeState.value = true
        activity.startActivity(PipActivity.buildIntent(activity, id, rectInWindow(playerView)))
        return true
    }

    /** Called when the picture-in-picture window is closed or expanded. */
    internal fun onExitFromPipMode() {
        pipModeState.value = false
    }

    fun release() {
        player.removeListener(listener)
        // The ExoPlayer must not be used after release.
        player.release()
        PlayerFactory.remove(this)
    }

}
