/*
 * Exposes the player's public control surface by forwarding each property read, write and command
 * straight to the PlayerPresenterInput it receives, keeping no playback state of its own. Playback
 * state, volume, mute, quality and caption selection all live in the presenter, so a value read
 * back after a set is whatever the presenter then reports. Beyond the interface it adds internal
 * hooks: a quiet seek, reload, config injection, and buffering and play-when-ready values taken
 * from the presenter's player.
 */
package tech.galvatix.player.common.presentation.view.widget

import android.content.Context
import tech.galvatix.player.common.presentation.presenter.PlayerPresenterInput
import tech.galvatix.player.components.captions.Caption
import tech.galvatix.player.pub.config.BaseUmaConfig
import tech.galvatix.player.pub.model.Quality
import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.provider.model.InputContent
import tech.galvatix.player.pub.statistic.EventListener
import tech.galvatix.player.pub.view.IPlayerController
import tech.galvatix.player.pub.view.UmaPlayerState

class UmaPlayerController(
    val context: Context?,
    val presenter: PlayerPresenterInput
) : IPlayerController {

    override val time: Long get() = presenter.time
    override val duration: Long get() = presenter.duration
    override val isLive: Boolean get() = presenter.isLive
    override var volume: Float
        get() = presenter.volume
        set(value) {
            presenter.volume = value
        }
    override var isMuted: Boolean
        get() = presenter.isMuted
        set(value) {
            presenter.isMuted = value
        }
    override val isPlaying: Boolean get() = presenter.isPlaying
    override val isBuffering: Boolean get() = presenter.isBuffering
    override val state: UmaPlayerState get() = presenter.state

    override var currentQuality: Quality?
        get() = presenter.currentQuality
        set(value) {
            presenter.currentQuality = value
        }

    override val availableQualities: List<Quality> get() = presenter.availableQualities

    override val availableCaptions: List<Caption> get() = presenter.availableCaptions

    override var currentCaptions: Caption?
        get() = presenter.currentCaptions
        set(value) {
            presenter.currentCaptions = value
        }

    override fun play() = presenter.play()

    override fun pause() = presenter.pause()

    /**
     * Passes false as the second seek argument; seekQuiet below makes the same call with true, so
     * that flag is the only difference between the two.
     */
    override fun seek(time: Long) = presenter.seek(time, false)

    /**
     * Not declared by IPlayerController, so callers reach it only through this concrete type.
     */
    fun seekQuiet(time: Long) = presenter.seek(time, true)

    override fun seekRelative(deltaTime: Long) = presenter.seekRelative(deltaTime)

    override fun load(inputContent: InputContent, position: Long?) = presenter.load(inputContent, position)

    /**
     * Provider and position may both be null and are handed on unchanged, as in the two-argument
     * overload.
     */
    override fun load(inputContent: InputContent, provider: Provider?, position: Long?) {
        presenter.load(inputContent, provider, position)
    }

    internal fun reload() = presenter.reload()

    override fun release() = presenter.release()

    override fun subscribe(eventListener: EventListener, vararg events: Int) = presenter.subscribe(eventListener, *events)

    internal fun setConfig(config: BaseUmaConfig) {
        presenter.setConfig(config)
    }

    /**
     * Both values are null whenever the presenter has no player, so callers must handle null
     * rather than assume a default.
     */
    internal val bufferedPercentage: Int? get() = presenter.player?.bufferedPercentage
    internal val playWhenReady: Boolean? get() = presenter.player?.playWhenReady
}
