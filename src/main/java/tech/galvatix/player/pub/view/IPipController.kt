package tech.galvatix.player.pub.view

import android.os.Bundle

/**
 * Interface for interaction with player playing in Picture-In-Picture mode
 */
interface IPipController {

    /**
     * Closes video playback in pip mode
     */
    fun pipClose()

    /**
     * Rolls down video playback in pip mode
     */
    fun pipHide()

    /**
     * Shows the video scrolled down in pip mode
     */
    fun pipShow(bundle: Bundle? = null)
}
