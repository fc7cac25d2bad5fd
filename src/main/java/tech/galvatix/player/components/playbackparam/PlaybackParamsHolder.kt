/*
 * Defines a player event listener that exposes the current playback parameters, which can be null,
 * and notifies its registered listeners when those parameters change.
 */
package tech.galvatix.player.components.playbackparam

import tech.galvatix.player.pub.component.PlayerEventListener

interface PlaybackParamsHolder : PlayerEventListener {

    fun addListener(listener: PlaybackParamsChangeListener)

    fun removeListener(listener: PlaybackParamsChangeListener)

    fun removeAllListeners()

    val playbackParam: PlaybackParam?

    fun interface PlaybackParamsChangeListener {
        /**
         * Called when one of PlaybackParam param has changed.
         */
        fun onPlaybackParamsChanged(params: PlaybackParam)
    }
}
