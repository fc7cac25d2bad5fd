/*
 * Creates and tears down MediaSessionComponent instances in response to component events. On 10013
 * it builds a fresh MediaSessionCompat from the weakly held context and wraps it in a component
 * seeded with the cached advert flags. It registers that component through registerFun and
 * initialises it at once. Codes 10014, 10015 and 10004 unregister the component and release the
 * session. Advert events update both the cached flags and the live component, so a component
 * created later starts from the latest advert state.
 */
package tech.galvatix.player.components.mediasession

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import java.lang.ref.WeakReference
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.statistic.EventBundle

/**
 * Used for managing lifecycle of [MediaSessionComponent]:
 * registers media session for catching media button events (lock screen cover, remote controllers, bluetooth, media buttons on headphones and etc)
 * and unregisters it on the corresponding component events
 */
class MediaSessionResolverComponent internal constructor(
    context: Context?,
    private val registerFun: (Component) -> Unit,
    private val unregisterFun: (Component) -> Unit,
    private val componentEventManager: ComponentEventManager
) :
    InternalPlayerEventListener {

    /**
     * If the context has been collected, registerMediaSession creates nothing.
     */
    private val weakContext: WeakReference<Context> = WeakReference(context)

    override val componentEvents: IntArray = intArrayOf(
        10013,
        10014,
        10015,
        10004,
        10043,
        10044,
        10046
    )

    /**
     * These cached flags outlive each component and seed the next one.
     */
    private var mediaSessionComponent: MediaSessionComponent? = null
    private var activeMediaSession: MediaSessionCompat? = null
    private var isAdvertShowed: Boolean = false
    private var isAdvertPlay: Boolean = false

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            10013 -> registerMediaSession()
            10014, 10015, 10004 -> unregisterMediaSession()
            10043 -> setAdvertShowed(true)
            10044 -> setAdvertShowed(false)
            10046 -> changeAdvertPlayStatus(data)
        }
    }

    private fun registerMediaSession() {
        // A collected context makes this null, so nothing is registered and the field is cleared.
        mediaSessionComponent = weakContext.get()?.let {
            val mediaSession = MediaSessionCompat(it, MediaSessionComponent.LOG_TAG)
            activeMediaSession = mediaSession
            MediaSessionComponent(
                isAdvertPlay = isAdvertPlay,
                isAdvertShowed = isAdvertShowed,
                mediaSession = mediaSession,
                componentEventManager = componentEventManager
            )
        }?.also {
            registerFun(it)
            // init the session of the just registered component manually
            it.onEvent(4)
        }
    }

    /**
     * activeMediaSession is cleared, so a repeated unregister event skips the release.
     * mediaSessionComponent is kept, so later advert events still reach that instance.
     */
    private fun unregisterMediaSession() {
        mediaSessionComponent?.let(unregisterFun)
        activeMediaSession?.release()
        activeMediaSession = null
    }

    /**
     * @param data extract Boolean from [EventBundle] for get advert play state (play pause)
     */
    private fun changeAdvertPlayStatus(data: EventBundle?) {
        // A missing bundle or a non-Boolean value under key 31 is ignored.
        val playStatus = data?.get(31) as? Boolean
        playStatus?.let { setAdvertPlay(it) }
    }

    private fun setAdvertShowed(isShow: Boolean) {
        isAdvertShowed = isShow
        mediaSessionComponent?.isAdvertShowed = isShow
    }

    /**
     * The session state is pushed only while an advert is shown. Otherwise the flag is just stored
     * for the next initMediaSession.
     */
    private fun setAdvertPlay(isPlay: Boolean) {
        isAdvertPlay = isPlay
        mediaSessionComponent?.isAdvertPlay = isPlay

        if (isAdvertShowed) {
            mediaSessionComponent?.changeMediaState(isPlay)
        }
    }
}
