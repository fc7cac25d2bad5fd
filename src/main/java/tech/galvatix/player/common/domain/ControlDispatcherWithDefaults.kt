/*
 * Supplies default bodies that return false for these ControlDispatcher methods, so an
 * implementing class overrides only the actions it handles. For each method left as is, false
 * reports that nothing was dispatched.
 */
package tech.galvatix.player.common.domain

import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player

/**
 * Implement a default methods
 */
interface ControlDispatcherWithDefaults: ControlDispatcher {

    override fun dispatchRewind(player: Player): Boolean = false

    override fun dispatchPrepare(player: Player): Boolean = false

    /**
     * Returning false here and in isFastForwardEnabled reports rewind and fast-forward as
     * unavailable. Control views can read this to disable those buttons.
     */
    override fun isRewindEnabled(): Boolean = false

    override fun dispatchSetPlaybackParameters(player: Player, playbackParameters: PlaybackParameters): Boolean = false

    override fun dispatchSeekTo(player: Player, windowIndex: Int, positionMs: Long): Boolean = false

    override fun dispatchPrevious(player: Player): Boolean = false

    override fun dispatchSetRepeatMode(player: Player, repeatMode: Int): Boolean = false

    override fun dispatchNext(player: Player): Boolean = false

    override fun dispatchFastForward(player: Player): Boolean = false

    override fun dispatchSetShuffleModeEnabled(player: Player, shuffleModeEnabled: Boolean): Boolean = false

    override fun isFastForwardEnabled(): Boolean = false

}
