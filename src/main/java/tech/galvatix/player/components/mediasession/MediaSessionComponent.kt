/*
 * Bridges an Android MediaSessionCompat to the player so that outside controls can drive it. Event
 * 4 publishes the first playback state, registers the command callback and activates the session,
 * and 10004 deactivates and releases it. Play and pause events from the player rebuild the
 * published state through one shared builder, and during adverts the resolver does so through the
 * public changeMediaState. Commands from the session go to playerController for normal video, or
 * become a component event carrying the requested play flag while an advert is showing. The two
 * advert flags are written from outside and decide both the reported state and where commands go.
 */
package tech.galvatix.player.components.mediasession

import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.view.IPlayerController

/**
 * Encapsulates [MediaSessionCompat] logic
 * @param mediaSession instance of [MediaSessionCompat]
 * @param componentEventManager facade of [ComponentEventManager] for notify other components
 */
class MediaSessionComponent internal constructor(
    /**
     * Flag for advert status (play, pause, stop),
     * need for setup status of [mediaSession]
     */
    var isAdvertPlay: Boolean,
    /**
     * Flag is advert currently showed,
     * need for choose method to change media state (dispatch state to player controller if video playback and notify other components with state if advert)
     */
    var isAdvertShowed: Boolean,
    private val mediaSession: MediaSessionCompat,
    private val componentEventManager: ComponentEventManager,
) : PlayerHolder,
    PlayerEventListener,
    InternalPlayerEventListener {

    /**
     * Release is driven by this component-level code, while set-up and play/pause state changes
     * arrive as player events.
     */
    override val componentEvents: IntArray = intArrayOf(
        10004
    )

    override val playerEvents: IntArray = intArrayOf(
        4,
        11,
        12
    )

    override lateinit var playerController: IPlayerController

    /**
     * Codes not listed here are ignored, and the bundle is never read.
     */
    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            4 -> initMediaSession()
            10004 -> releaseMediaSession()
            11, 12 -> changeMediaState(event)
        }
    }

    /**
     * Change media playback state
     * @param isPlay flag is player playing
     */
    fun changeMediaState(isPlay: Boolean) {
        // 11 - play event, 12 - pause event
        changeMediaState(if (isPlay) 11 else 12)
    }

    /**
     * playerController is lateinit, so it must be assigned before this runs whenever no advert is
     * showing; with an advert showing the condition short-circuits and never reads it.
     */
    private fun initMediaSession(): MediaSessionCompat {
        mediaSession.setMediaButtonReceiver(null)

        // Advert shown and playing gives PLAYING whatever the video is doing, and advert shown but
        // paused gives PAUSED. With no advert the state follows playerController.isPlaying.
        val state = if (isAdvertShowed && isAdvertPlay || !isAdvertShowed && playerController.isPlaying) {
            PlaybackStateCompat.STATE_PLAYING
        } else {
            PlaybackStateCompat.STATE_PAUSED
        }

        // This replaces the mask set in the lazy initializer, so the skip actions are gone before
        // the first state is published.
        stateBuilder.setActions(
            PlaybackStateCompat.ACTION_PLAY_PAUSE or
                PlaybackStateCompat.ACTION_PLAY or
                PlaybackStateCompat.ACTION_PAUSE
        )

        // getStateBuilder mutates the shared builder, so the action mask set just above carries
        // into this state and into every later one.
        getStateBuilder(state).build()?.let { mediaSession.setPlaybackState(it) }

        mediaSession.setCallback(sessionCallback)

        mediaSession.isActive = true

        return mediaSession
    }

    /**
     * Any code other than 11 yields PAUSED; the position is always 0 and the speed is 1.
     */
    private fun changeMediaState(event: Int) {
        val stateBuild = getStateBuilder(state = getState(event))
            .build()
        mediaSession.setPlaybackState(stateBuild)
    }

    private fun getState(event: Int) = if (event == 11) {
        PlaybackStateCompat.STATE_PLAYING
    } else {
        PlaybackStateCompat.STATE_PAUSED
    }

    /**
     * Each call overwrites the state on the same builder instance instead of making a new one.
     */
    private fun getStateBuilder(state: Int): PlaybackStateCompat.Builder = stateBuilder
        .setState(state, 0, 1f)

    /**
     * The caller in onEvent ignores the returned session.
     */
    private fun releaseMediaSession(): MediaSessionCompat {
        mediaSession.isActive = false
        mediaSession.release()
        return mediaSession
    }

    /**
     * Notify other components about requested advert play status
     */
    private fun notifyAdvertChangePlayStatus(eventPlay: Boolean) {
        // This path leaves the session's published state unchanged; only other components learn
        // the requested flag, under key 31.
        componentEventManager.notify(
            10045,
            EventBundle().apply {
                put(31, eventPlay)
            }
        )
    }

    /**
     * Lazy, so the object is created on first use during initMediaSession.
     */
    private val sessionCallback: MediaSessionCompat.Callback by lazy {
        object : MediaSessionCompat.Callback() {

            /**
             * With no advert the command goes straight to the player; otherwise the advert owner
             * is asked to play.
             */
            override fun onPlay() {
                if (!isAdvertShowed) {
                    playerController.play()
                } else {
                    notifyAdvertChangePlayStatus(true)
                }
            }

            /**
             * Mirrors onPlay, sending false as the requested advert play flag.
             */
            override fun onPause() {
                if (!isAdvertShowed) {
                    playerController.pause()
                } else {
                    notifyAdvertChangePlayStatus(false)
                }
            }
        }
    }

    /**
     * The skip actions set here are overwritten by initMediaSession before any state is published.
     */
    private val stateBuilder: PlaybackStateCompat.Builder by lazy {
        PlaybackStateCompat.Builder()
            .setActions(
                PlaybackStateCompat.ACTION_PLAY or
                    PlaybackStateCompat.ACTION_PAUSE or
                    PlaybackStateCompat.ACTION_PLAY_PAUSE or
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            )
    }

    companion object {
        /**
         * The resolver uses this as the tag of each new MediaSessionCompat.
         */
        const val LOG_TAG = "UmaMediaSession"
    }
}
