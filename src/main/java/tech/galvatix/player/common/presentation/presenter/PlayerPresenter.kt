/*
 * PlayerPresenter connects a UmaExoPlayer to the player views. It picks a provider for each input
 * content and starts it with the shared provider callback, then prepares the player with that
 * provider's contents when event 4 arrives. Controls such as play, pause, seek, volume, mute,
 * quality and captions act on the player directly and report through the two event managers.
 * Lifecycle events decide whether to pause or to bind a NotificationService for background
 * playback. setConfig has to run before any load, because load reads the lateinit providerConfig.
 */
package tech.galvatix.player.common.presentation.presenter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import kotlin.math.min
import tech.galvatix.player.common.data.quality.InternalQuality
import tech.galvatix.player.common.data.repository.UmaExoPlayer
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.domain.content.VideoSwitchButtonGroup
import tech.galvatix.player.common.presentation.service.NotificationService
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.components.captions.Caption
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.config.BaseUmaConfig
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.pub.model.Quality
import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.provider.model.DefaultInputContent
import tech.galvatix.player.pub.provider.model.InputContent
import tech.galvatix.player.pub.provider.model.UmaInputContent
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.EventListener
import tech.galvatix.player.pub.view.UmaPlayerState
import tech.galvatix.player.uma.DefaultProvider
import tech.galvatix.player.uma.UmaProvider
import tech.galvatix.player.uma.model.UmaAdditionalContentParams
import tech.galvatix.player.uma.model.visitor.ProfileChangeListener

/**
 * Represents a presenter for a player view.
 *
 * @see PlayerPresenterInput
 */
class PlayerPresenter(

    /** Represents the player. */
    override val player: UmaExoPlayer,

    /** Represents the Android context. */
    private val context: Context,

    /** Represents the provider of UMA content. */
    private val umaProvider: Provider,

    /** Represents the manager of the player events. */
    private val eventManager: EventManager,

    /** Represents the manager of the component events. */
    private val componentEventManager: ComponentEventManager,

    /** Represents a listener of the player profile change. */
    private val profileChangeListener: ProfileChangeListener,

    /** Represents a state delegate of player state. */
    playerStateDelegate: PlayerStateDelegate
) : PlayerPresenterInput {

    /** Represents the binder of the notification service. */
    private var binder: NotificationService.LocalBinder? = null

    /** Represents the configuration for the UMA player. */
    private var config: BaseUmaConfig? = null

    /** Represents the selected content input. */
    private var currentInputContent: InputContent? = null

    /** Represents a flag indicating if an advert is currently showing. */
    private var isAdvertShowNow = false

    /** Represents a flag indicating if the service has been bound. */
    private var isBound = false

    /** Represents a flag indicating if PiP mode is enabled. */
    private var isPipEnabled = false

    /** Represents the flag that specifies whether the playback should automatically start when the player is ready. */
    private var playWhenReady: Boolean? = null

    /** Represents a provider of content. */
    override var provider: Provider? = null

    /** Represents the player configuration of the provider. */
    private lateinit var providerConfig: ProviderConfig

    /** Represents the save volume when on mute. */
    private var saveMuteVolume: Float? = null

    /** Represents the start position. */
    private var startPosition: Long? = null

    /** Represents a set of next and previous video switch buttons. */
    private var videoSwitchButtonGroup: VideoSwitchButtonGroup? = null

    /** Represents the state of the player. */
    override val state: UmaPlayerState by playerStateDelegate

    /** Represents the provider callback. */
    private val providerCallback = CustomProviderLoadDataCallback(eventManager, componentEventManager)

    /** Represents a default provider. */
    private val defaultProvider by lazy { DefaultProvider() }

    /** Represents a flag indicating whether background playback allowed. */
    private val hasBackgroundPlayback get() = config?.hasBackgroundPlayback ?: false

    override var currentQuality: Quality?
        get() = player.currentQuality
        set(value) {
            // A quality from outside the player is matched by its bitrate only.
            player.currentQuality = when (value) {
                is InternalQuality -> value
                null -> null
                else -> InternalQuality(Int.MAX_VALUE, value.bitrate)
            }
        }
    /**
     * Each read writes titles in place on the player's own quality objects. A quality the provider
     * returns no name for keeps its old title, and so does every quality when there is no
     * provider. The list is empty when the player has no qualities.
     */
    override val availableQualities: List<InternalQuality>
        get() = player.qualities?.also { qualities ->
            qualities.forEach { quality ->
                val qualityName = provider?.getQualityName(quality) ?: return@forEach
                quality.title = qualityName
            }
        } ?: emptyList()
    override val availableCaptions: List<Caption>
        get() = player.captions ?: emptyList()
    override var currentCaptions: Caption?
        get() = player.currentCaptions
        set(caption) {
            player.currentCaptions = caption
            // Listeners of component event 10033 are notified only after the player has switched
            // its captions.
            componentEventManager.notify(10033)
        }
    override val time: Long
        get() = player.currentPosition
    override val duration: Long
        get() = player.duration
    override val isLive: Boolean
        get() = player.isCurrentWindowLive
    override var volume: Float
        get() {
            // Without an audio component the volume reads as VOLUME_DEFAULT_VALUE, which is 0f.
            return player.audioComponent?.volume ?: VOLUME_DEFAULT_VALUE
        }
        set(value) {
            if (value == volume) return
            if (value <= 0f) isMuted = true else if (isMuted) isMuted = false
            player.audioComponent?.volume = value
        }
    override var isMuted: Boolean
        get() {
            // Without an audio component this reads false, because null is not equal to 0f.
            return player.audioComponent?.volume == 0f
        }
        set(value) {
            if (value == isMuted) return
            if (value) {
                // With no audio component, a mute request changes nothing and sends no event.
                val volume = player.audioComponent?.volume ?: return
                // Only a positive level is saved, so muting again at 0 keeps the earlier saved
                // level.
                if (volume > 0f) saveMuteVolume = volume
                player.audioComponent?.volume = 0f
                eventManager.notify(14)
            } else {
                // If no level was ever saved, unmuting falls back to full volume, 1f.
                player.audioComponent?.volume = saveMuteVolume ?: 1f
                eventManager.notify(15)
            }
        }
    /**
     * The profile callback is wired up and then called once with the current profile value.
     * this.config is assigned only after event 22 is sent, so hasBackgroundPlayback and the
     * notification config still show the previous config while listeners of that event run.
     */
    override fun setConfig(config: BaseUmaConfig) {
        playWhenReady = config.playWhenReady
        providerConfig = config.providerConfig
        player.qualityNameVariant = config.qualityNameVariant
        config.profile?.onProfileChangeFun = profileChangeListener::onProfileChanged
        profileChangeListener.onProfileChanged(config.profile?.value)

        initVideoSwitchButtonGroup(config)

        val eventBundle = EventBundle()
        eventBundle.put(0, config)
        eventManager.notify(22, eventBundle)
        this.config = config
    }
    override fun load(inputContent: InputContent, position: Long?) {
        load(inputContent, null, position)
    }
    /**
     * The old provider is released before the new one is chosen. startPosition and
     * currentInputContent are kept for prepareContent and reload. An explicit provider wins;
     * otherwise the choice follows the content type. Any other content type leaves provider null,
     * and then nothing loads.
     */
    override fun load(inputContent: InputContent, provider: Provider?, position: Long?) {
        releaseCurrentProvider()
        eventManager.notify(3)
        startPosition = position
        currentInputContent = inputContent
        this.provider =
            provider ?: when (inputContent) {
                is UmaInputContent -> umaProvider
                is DefaultInputContent -> defaultProvider
                else -> null
            }
        this.provider?.load(
            inputContent,
            providerConfig,
            providerCallback
        )
    }
    /**
     * Reports false while buffering, even if the player itself says it is playing.
     */
    override val isPlaying: Boolean
        get() = player.isPlaying && !isBuffering
    /**
     * Reads flag 256 from the delegated player state.
     */
    override val isBuffering: Boolean
        get() = state.get(256)

    /** Reacts to content, PiP, video switch, advert and lifecycle events. */
    private val presenterEventListener = object : EventListener {
        // Only these codes are handled; any other subscribed code falls through the when and does
        // nothing.
        override fun onEvent(event: Int, data: EventBundle?) {
            when (event) {
                4 -> prepareContent(data)
                10007 -> onPipModeChanged(data)
                10024 -> onVideoSwitchButtonPressed(data)
                10002 -> onStart()
                10001 -> onResume()
                10003 -> onPause()
                10043 -> isAdvertShowNow = true
                10044 -> isAdvertShowNow = false
                10005 -> onStop()
                10004 -> onDestroyView()
            }
        }
    }
    /**
     * Kotlin runs property initializers and init blocks in declaration order.
     * presenterEventListener is declared above this block, so it is already built when it is
     * subscribed here.
     */
    init {
        eventManager.subscribe(presenterEventListener, 4, 10, 16, 7, 11, 12, 13)
        componentEventManager.subscribe(
            presenterEventListener,
            10024, 10007, 10044, 10004, 10043, 10002, 10001, 10003, 10005
        )
    }
    private val serviceConnection = object : ServiceConnection {
        // The binder gets the player and the notification config of the current config. If the
        // provider has no content, the return skips storing the binder, so binder stays null even
        // though isBound is true.
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            isBound = true
            (service as? NotificationService.LocalBinder)?.let { localBinder ->
                localBinder.init(player, config?.notificationConfig)
                localBinder.setContent(
                    provider?.content ?: return,
                    provider?.appearance
                )
                binder = localBinder
            }
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            // Clearing both fields means the next bindPlaybackService binds again instead of
            // reusing a stale binder.
            binder = null
            isBound = false
        }
    }
    override fun reload() {
        // Forcing playWhenReady makes prepareContent start playback whatever the content
        // parameters say. The same content is then reloaded through the same provider.
        playWhenReady = true
        currentInputContent?.let { load(it, provider) }
    }
    override fun play() {
        if (!isPlaying) {
            player.playWhenReady = true
            // A live stream is moved to position 0 quietly when it resumes, so events 7 and 8 are
            // not sent.
            if (provider?.content?.isLive == true) seek(0L, true)
        }
    }
    override fun pause() {
        // Also pauses while buffering, because isPlaying is false during buffering.
        if (isPlaying || isBuffering) {
            player.playWhenReady = false
        }
    }
    override fun seek(time: Long) {
        seek(time, false)
    }
    override fun seek(time: Long, quiet: Boolean) {
        // On a live stream only a seek to 0 reaches the player, yet event 8 is still sent when the
        // call is not quiet.
        if (!isLive || time == 0L) {
            if (!quiet) eventManager.notify(7)
            // With duration 60000, a time of 90000 becomes 60000. With a negative (unknown)
            // duration, 90000 stays 90000. A negative time, or a positive time while the duration
            // is 0, becomes 0.
            val newTime = when {
                time > 0 && duration > 0 -> min(time, duration)
                time > 0 && duration < 0 -> time
                else -> 0L
            }
            player.seekTo(newTime)
        }
        if (!quiet) eventManager.notify(8)
    }
    override fun seekRelative(deltaTime: Long) {
        // The target goes through seek's clamping, so stepping back past the start lands on 0.
        seek(player.currentPosition + deltaTime)
    }
    override fun release() {
        player.release()
        releaseCurrentProvider()
        // The service is unbound only here. unBindPlaybackService only stops the binder.
        if (isBound) context.unbindService(serviceConnection)
    }
    override fun subscribe(eventListener: EventListener, vararg events: Int) {
        eventManager.subscribe(eventListener, *events)
    }

    private fun releaseCurrentProvider() {
        provider?.release()
    }

    /**
     * Each configured button function gets the current content and a callback. The results are
     * read right after the invoke calls, so only a callback run before completionVideoSwitch
     * counts.
     */
    private fun prepareContent(data: EventBundle?) {
        // Previous and next video switch button completion.
        currentInputContent?.let { inputContent ->
            var prevPlayable: Playable? = null
            var nextPlayable: Playable? = null
            videoSwitchButtonGroup?.run {
                prevButton?.processVideoSwitchEventFun?.invoke(inputContent) { inputContent, provider ->
                    prevPlayable = Playable(inputContent, provider)
                }
                nextButton?.processVideoSwitchEventFun?.invoke(inputContent) { inputContent, provider ->
                    nextPlayable = Playable(inputContent, provider)
                }
            }
            completionVideoSwitch(prevPlayable, nextPlayable)
        }

        // Prepare content.
        val additionalParams = data?.get(15)
        // Precedence is config playWhenReady, then the content's shouldAutoStart, then true. With
        // playWhenReady null and shouldAutoStart false, playback does not start on its own.
        val shouldStart = playWhenReady ?: (additionalParams as? UmaAdditionalContentParams)?.shouldAutoStart ?: true
        val captions = (additionalParams as? UmaAdditionalContentParams)?.captions
        // A UmaProvider supplies its whole contents list. Any other provider gives a one-item list
        // of its content, or an empty list when it has none.
        val contents = (provider as? UmaProvider)?.contents
            ?: provider?.content?.let(::listOf)
            ?: emptyList()
        // This provider config comes from bundle key 29, not from the providerConfig field set in
        // setConfig.
        val providerConfig = data?.get(29) as? ProviderConfig
        player.prepare(context, contents, captions, shouldStart, startPosition, providerConfig)
    }

    private fun initVideoSwitchButtonGroup(config: BaseUmaConfig) {
        // When neither function is set, no group is built, and any group from an earlier setConfig
        // stays in place.
        if (config.processPrevButtonEventFun == null && config.processNextButtonEventFun == null) return
        videoSwitchButtonGroup = VideoSwitchButtonGroup().apply {
             prevButton = config.processPrevButtonEventFun?.let { VideoSwitchButtonGroup.VideoSwitchButton(it) }
             nextButton = config.processNextButtonEventFun?.let { VideoSwitchButtonGroup.VideoSwitchButton(it) }
        }
    }

    private fun completionVideoSwitch(prevPlayable: Playable?, nextPlayable: Playable?) {
        // A neighbour that did not resolve clears its button, so an old target is not reused.
        videoSwitchButtonGroup?.prevButton?.inputContent = prevPlayable?.inputContent
        videoSwitchButtonGroup?.prevButton?.provider = prevPlayable?.provider
        videoSwitchButtonGroup?.nextButton?.inputContent = nextPlayable?.inputContent
        videoSwitchButtonGroup?.nextButton?.provider = nextPlayable?.provider
        // Keys 11 and 12 tell components whether a previous or next item exists.
        val eventBundle = EventBundle().apply {
            put(11, prevPlayable != null)
            put(12, nextPlayable != null)
        }
        componentEventManager.notify(10023, eventBundle)
    }

    private fun onVideoSwitchButtonPressed(data: EventBundle?) {
        // Key 11 is checked before key 12. A bundle with neither key is ignored.
        val videoSwitchButton = if (data?.get(11) == true) {
            videoSwitchButtonGroup?.prevButton
        } else if (data?.get(12) == true) {
             videoSwitchButtonGroup?.nextButton
        } else {
            return
        }
        videoSwitchButton?.inputContent?.let {
            // Seeking to 0 before loading the neighbour resets the position on the current media.
            player.seekTo(0L)
            load(it, videoSwitchButton.provider)
        }
    }

    private fun onPipModeChanged(data: EventBundle?) {
        // A missing or non-Boolean value counts as PiP off.
        isPipEnabled = data?.get(4) as? Boolean ?: false
    }

    private fun onStart() {
        // With multi-window support, the start and stop events drive background playback. Without
        // it, resume and pause do.
        if (Utils.isSupportMultiWindow() && hasBackgroundPlayback) {
            unBindPlaybackService()
        }
    }

    private fun onResume() {
        if (!Utils.isSupportMultiWindow() && hasBackgroundPlayback) unBindPlaybackService()
    }

    private fun onPause() {
        if (!Utils.isSupportMultiWindow()) {
            // Background playback is used only when the config allows it and no advert is showing;
            // otherwise playback pauses.
            hasBackgroundPlayback.also { hasBackgroundPlayback ->
                if (hasBackgroundPlayback && !isAdvertShowNow) bindPlaybackService()
                else pause()
            }
        }
    }

    private fun onStop() {
        if (Utils.isSupportMultiWindow()) {
            // Under multi-window support, PiP also blocks binding, so visible PiP playback is not
            // paused here either.
            if (!isPipEnabled && hasBackgroundPlayback && !isAdvertShowNow) {
                bindPlaybackService()
            } else {
                pause()
            }
        }
    }

    private fun bindPlaybackService() {
        // The first call binds with BIND_AUTO_CREATE, and the connection callback finishes the
        // setup. Later calls only push the current content to the bound binder, and do nothing
        // while binder is still null.
        if (!isBound) {
            Intent(context, NotificationService::class.java).also { intent ->
                context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            }
        } else {
            binder?.setContent(
                provider?.content ?: return,
                provider?.appearance
            )
        }
    }

    private fun onDestroyView() {
        unBindPlaybackService()
    }

    private fun unBindPlaybackService() {
        // isBound stays true here; it is cleared only when the service disconnects.
        if (isBound) binder?.stop()
    }

    private companion object {
        /**
         * The volume returned when the player has no audio component.
         */
        const val VOLUME_DEFAULT_VALUE = 0f
    }

    /**
     * Holds a neighbour content together with the provider that should load it. A null provider
     * lets load pick one by content type.
     */
    private class Playable(val inputContent: InputContent, val provider: Provider? = null)
}
