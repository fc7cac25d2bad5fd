package tech.galvatix.player.components.controlpanel

/**
 * Handler for playback control: play, pause.
 */
interface VisualPlaybackHandler {

    /**
     * Set player to play state.
     */
    fun play()

    /**
     * Set player to pause state.
     */
    fun pause()
}
