/*
 * Contract for the presenter behind the player controller. Its properties expose the player,
 * playback state and position, and let the caller choose the provider, quality, captions, volume
 * and mute. Its functions load content, drive playback and register event listeners.
 */
package tech.galvatix.player.common.presentation.presenter

import tech.galvatix.player.common.data.repository.UmaExoPlayer
import tech.galvatix.player.components.captions.Caption
import tech.galvatix.player.pub.config.BaseUmaConfig
import tech.galvatix.player.pub.model.Quality
import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.provider.model.InputContent
import tech.galvatix.player.pub.statistic.EventListener
import tech.galvatix.player.pub.view.UmaPlayerState

/**
 * What the player controller asks of its presenter; times are in milliseconds.
 */
interface PlayerPresenterInput {
    val player: UmaExoPlayer
    var provider: Provider?
    val state: UmaPlayerState
    var currentQuality: Quality?
    val availableQualities: List<Quality>
    val availableCaptions: List<Caption>
    var currentCaptions: Caption?
    val time: Long
    val duration: Long
    val isLive: Boolean
    var volume: Float
    var isMuted: Boolean
    val isPlaying: Boolean
    val isBuffering: Boolean

    fun setConfig(config: BaseUmaConfig)
    /**
     * Position is optional in both load overloads; the second one also takes a provider
     * explicitly.
     */
    fun load(inputContent: InputContent, position: Long? = null)
    fun load(inputContent: InputContent, provider: Provider?, position: Long? = null)
    fun reload()
    fun play()
    fun pause()
    fun seek(time: Long)
    /**
     * The one-argument seek takes an absolute time and seekRelative takes a delta; quiet is an
     * extra switch on the same absolute seek.
     */
    fun seek(time: Long, quiet: Boolean)
    fun seekRelative(deltaTime: Long)
    fun release()
    fun subscribe(eventListener: EventListener, vararg events: Int)
}
