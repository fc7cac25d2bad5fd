/*
 * Turns ExoPlayer listener callbacks into playback lifecycle hooks that subclasses override:
 * start, resume, pause, end, seek, item transition, error and detach. Assigning `player` attaches
 * `playerListener` to the wrapped ExoPlayer through changeExoPlayer, and refreshPlayer re-syncs
 * after the wrapped ExoPlayer is replaced. The flags isPlaybackStarted and isPlayingResumed are
 * the shared state: updateState compares them with the player's state so that each hook fires only
 * on an edge, while transitions, errors and player changes reset them. Helper members read
 * position, UTC position, liveness and bitrate from the attached ExoPlayer.
 */
package ru.vellanix.playersdk.statistics

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import ru.vellanix.playersdk.MediaItem

abstract class BaseStatisticsCollector(protected val name: String) : StatisticsCollector {
    private val playerListener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
            // The listener is registered only while `player` is set, so `player` is non-null here;
            // playWhenReady comes from the wrapper's ExoPlayer.
            updateState(playbackState, player!!.player.playWhenReady)
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            updateState(
                player!!.player.playbackState,
                playWhenReady
            )
        }

        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, @Player.DiscontinuityReason reason: Int) {
            // Only seek discontinuities are reported, and seeks made during the SDK player's
            // internal media transitions are ignored.
            if (reason != Player.DISCONTINUITY_REASON_SEEK ||
                player!!.isInternalMediaTransitionInProgress
            ) {
                return
            }
            onSeek(oldPosition.positionMs, newPosition.positionMs)
        }

        override fun onMediaItemTransition(
            mediaItem: com.google.android.exoplayer2.MediaItem?,
            @Player.MediaItemTransitionReason reason: Int
        ) {
            // A repeat of the same item is not reported as a transition
            if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT ||
                player!!.isInternalMediaTransitionInProgress
            ) {
                return
            }
            // Resetting both flags makes the new item fire onPlaybackStart, and then onResume,
            // once it reaches READY.
            isPlaybackStarted = false
            isPlayingResumed = false
            this@BaseStatisticsCollector.onMediaItemTransition(currentMediaItem!!)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            onIsPlayingContentChanged(isPlaying)
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            // After an error, the next READY state counts as a fresh start.
            isPlaybackStarted = false
            isPlayingResumed = false
            onPlaybackError(error)
        }
    }

    private var isPlaybackStarted = false
    private var isPlayingResumed = false

    /**
     * The ExoPlayer that currently holds `playerListener`; it can lag behind `player.player` until
     * refreshPlayer is called.
     */
    private var exoPlayer: Player? = null

    protected val currentMediaItem: MediaItem?
        get() {
            return player?.mediaItem
        }

    fun getCurrentPositionMs(): Long {
        return player?.positionMs ?: 0
    }

    protected fun getCurrentUtcPositionMs(): Long? {
        val exoPlayer = exoPlayer ?: return null
        // getWindow fills the reused tmpWindow in place, so no Window is allocated per call.
        val window = tmpWindow
        exoPlayer.currentTimeline.getWindow(exoPlayer.currentWindowIndex, window)
        val windowStartMs = window.windowStartTimeMs
        // A window without a wall-clock start has a non-positive start time and yields null;
        // otherwise, for example, 1_000_000 + 5_000 gives 1_005_000.
        return if (windowStartMs > 0) {
            windowStartMs + exoPlayer.currentPosition
        } else {
            null
        }
    }

    protected fun isPlayingContent(): Boolean {
        return exoPlayer?.isPlaying ?: false
    }

    protected fun isContentDynamic(): Boolean {
        val exoPlayer = exoPlayer ?: return false
        return exoPlayer.isCurrentWindowLive || exoPlayer.isCurrentWindowDynamic
    }

    protected val currentBitrate: Long?
        get() {
            // Sums the selected format bitrate of each track selection, skipping null entries,
            // non-ExoTrackSelection entries and NO_VALUE; e.g. video 2_000_000 plus audio 128_000
            // gives 2_128_000, and a zero sum returns null.
            val exoTrackSelectionArray: TrackSelectionArray = exoPlayer?.currentTrackSelections ?: return -1
            var bitrate: Long = 0
            for (i in 0 until exoTrackSelectionArray.length) {
                val exoTrackSelection: TrackSelection? = exoTrackSelectionArray[i]
                val trackSelection = (exoTrackSelection as? ExoTrackSelection)
                val format = trackSelection?.selectedFormat ?: continue
                if (format.bitrate != Format.NO_VALUE) {
                    bitrate += format.bitrate.toLong()
                }
            }
            return if (bitrate < 1) null else bitrate
        }

    protected open fun onPlaybackStart() {}
    protected open fun onResume() {}
    protected open fun onPause() {}
    protected open fun onPlaybackEnd() {}
    protected open fun onMediaItemTransition(mediaItem: MediaItem) {}
    protected open fun onSeek(fromMs: Long, toMs: Long) {}
    protected open fun onIsPlayingContentChanged(isPlayingContent: Boolean) {}
    protected open fun onDetachPlayer() {}
    protected open fun onPlaybackError(throwable: Throwable) {}
    /**
     * A collector binds to at most one player. Moving directly from one player to another fails
     * the check with IllegalStateException, so null must be set first; assigning the same player
     * does nothing.
     */
    internal var player: ru.vellanix.playersdk.Player? = null
        get() = field
        set(player) {
            if (field != player) {
                val prevPlayer = field
                check(player == null || prevPlayer == null) { "StatisticsCollector already set to other player" }
                if (prevPlayer != null) {
                    // Runs before the player and the listener move, so the subclass can still read
                    // the old player's state.
                    onDetachPlayer()
                }
                field = player
                changeExoPlayer(player?.player)
            }
        }

    private val tmpWindow = Timeline.Window()

    private fun changeExoPlayer(player: Player?) {
        // Re-attaching the same instance returns early, so the flags are not reset.
        if (exoPlayer == player) {
            return
        }
        val exoPlayer = exoPlayer
        exoPlayer?.removeListener(playerListener)
        this.exoPlayer = player
        // Clearing the flags lets the new player's current state fire start and resume afresh.
        isPlaybackStarted = false
        isPlayingResumed = false
        if (player != null) {
            player.addListener(playerListener)
            // Syncs at once: a player that is already READY with playWhenReady true fires
            // onPlaybackStart and onResume immediately.
            updateState(player.playbackState, player.playWhenReady)
        }
    }

    /**
     * Re-reads `player.player`, so a replaced inner ExoPlayer gets the listener; this is a no-op
     * if it is unchanged.
     */
    internal fun refreshPlayer() {
        changeExoPlayer(player?.player)
    }

    private fun updateState(@Player.State playbackState: Int, playWhenReady: Boolean) {
        // End is reported only after a start, so ENDED without a prior READY stays silent.
        if (playbackState == Player.STATE_ENDED && isPlaybackStarted) {
            isPlaybackStarted = false
            isPlayingResumed = false
            onPlaybackEnd()
            return
        }
        // IDLE and BUFFERING leave the flags untouched, so a rebuffer is not reported as a pause.
        if (playbackState != Player.STATE_READY ||
            currentMediaItem == null
        ) {
            return
        }
        if (!isPlaybackStarted) {
            isPlaybackStarted = true
            onPlaybackStart()
        }
        // From a fresh start, READY with playWhenReady true fires onPlaybackStart and then
        // onResume; a later false fires onPause.
        if (playWhenReady != isPlayingResumed) {
            isPlayingResumed = playWhenReady
            if (playWhenReady) {
                onResume()
            } else {
                onPause()
            }
        }
    }
}
