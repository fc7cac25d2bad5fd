/*
 * Declares what an advert view must support: taking an ExoPlayer, hiding, through text, skip
 * countdown, play-button state, duration and a skip offer. Mute and unmute default to doing
 * nothing.
 */
package tech.galvatix.player.components.advert.presentation.ui

import com.google.android.exoplayer2.ExoPlayer

interface BaseAdvertView {

    fun setPlayer(player: ExoPlayer)

    fun hide()

    fun showThrough(throughText: String)

    fun hideSkipTime()

    fun showSkipTime(time: Long)

    fun initPlayButton()

    fun showPlayButton()

    fun hidePlayButton()

    fun changePlayButtonVisibility()

    fun updatePlayButton(playWhenReady: Boolean)

    fun updateDuration(duration: Long)

    fun showSkipAd()

    fun mute() {}

    fun unmute() {}

}
