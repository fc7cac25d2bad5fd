package tech.galvatix.player.pub.view

import tech.galvatix.player.components.captions.Caption
import tech.galvatix.player.pub.model.Quality
import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.provider.model.InputContent
import tech.galvatix.player.pub.statistic.EventListener
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

/**
 * Controls playback; time, duration, seek and seekRelative all measure in milliseconds.
 */
interface IPlayerController {

    /**
     * Current playback state
     */
    val state: UmaPlayerState

    /**
     * Playback position
     */
    val time: Long

    /**
     * Video duration
     */
    val duration: Long

    /**
     * User defined quality
     */
    var currentQuality: Quality?

    /**
     * User defined captions
     */
    var currentCaptions: Caption?

    /**
     * Show if stream is live
     */
    val isLive: Boolean

    /**
     * Show if playback state is playing at the moment
     */
    val isPlaying: Boolean

    /**
     * Show if playback state is buffering
     */
    val isBuffering: Boolean

    /**
     * Show if player is muted
     */
    var isMuted: Boolean

    /**
     * Volume of the player
     */
    var volume: Float

    /**
     * Available caption list
     */
    val availableCaptions: List<Caption>

    /**
     * Available quality list
     */
    val availableQualities: List<Quality>

    /**
     * Loads a video described by [inputContent] to player.
     */
    fun load(inputContent: InputContent, position: Long? = null)

    /**
     * Loads a video described by [inputContent] to player using the passed [provider].
     */
    fun load(inputContent: InputContent, provider: Provider?, position: Long? = null)

    /**
     * Method that starts the video playback
     */
    fun play()

    /**
     * Method that stops the video playback
     */
    fun pause()

    /**
     * Rewinds the player relative to the current position by [deltaTime] milliseconds. Use 0 less than
     * [deltaTime] if you want to fast forward it, and vice versa.
     */
    fun seekRelative(deltaTime: Long)

    /**
     * Rewinds the player to the time point of passed [time] milliseconds
     */
    fun seek(time: Long)

    /**
     * Releases video loaded to player client and removes it from view
     */
    fun release()

    /**
     * Adds the list of events that will send the passed listener.
     */
    fun subscribe(
        eventListener: EventListener,
        @UmaPlayerEvents vararg events: Int
    )

}
