/*
 * Plays one linear video advert in an ExoPlayer, reports tracking events and errors, and drives
 * the view's play, skip and countdown controls. onAdvertFetched builds the player from an HTTP
 * progressive source and starts one-second loops on the main-thread handler: one for remaining
 * time and quartiles, one for the skip countdown. A second handler only hides the play button.
 * Playback end and player errors both go through onSkipPressed, which hides the view, notifies the
 * component manager and releases the player. Boolean flags keep start, impression and quartile
 * events from repeating, and playback end resets them.
 */
package tech.galvatix.player.components.advert.presentation.presenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util

import kotlin.math.abs

import tech.galvatix.player.R
import tech.galvatix.player.common.utils.extension.lazy.uLazy
import tech.galvatix.player.components.advert.AdvertExoPlayer
import tech.galvatix.player.components.advert.domain.interactor.AdvertStatisticInteractor
import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractor
import tech.galvatix.player.components.advert.domain.model.LinearDisplayError
import tech.galvatix.player.components.advert.domain.model.MediaFileNotDisplaying
import tech.galvatix.player.components.advert.domain.model.MediaFileNotFound
import tech.galvatix.player.components.advert.domain.model.MediaFileTimeout
import tech.galvatix.player.components.advert.domain.model.UnexpectedDuration
import tech.galvatix.player.components.advert.presentation.model.UiAdvert
import tech.galvatix.player.components.advert.presentation.model.UiMediaFile
import tech.galvatix.player.components.advert.presentation.ui.BaseAdvertView
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.statistic.EventBundle

open class BaseAdvertViewPresenter(
        private val context: Context,
        internal val errorInteractor: VastErrorInteractor,
        protected val statInteractor: AdvertStatisticInteractor,
        protected val componentEventManager: ComponentEventManager?
) {
    /**
     * Stays null until initPlayer assigns it, so the skip loops re-poll every second while it is
     * null.
     */
    var player: SimpleExoPlayer? = null

    /**
     * Created once, so release removes the same instance that initPlayer added.
     */
    private val listener: Player.EventListener by uLazy {
        object : Player.EventListener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                when (state) {
                    // onSkipPressed(false) releases the player without a skip event. Complete is
                    // then sent and all statistic flags are reset.
                    Player.STATE_ENDED -> {
                        onSkipPressed(false)
                        view?.hide()
                        statInteractor.sendComplete()
                        isPlayerStarted = false
                        firstQuartileSent = false
                        midpointSent = false
                        thirdQuartileSent = false
                        completeSent = false
                        isRenderFirstFrameSent = false
                    }
                }
            }

            /**
             * Resume and pause events are sent only in STATE_READY, so the play() call made during
             * initial buffering in initPlayer produces no resume event.
             */
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                super.onPlayWhenReadyChanged(playWhenReady, reason)
                view?.updatePlayButton(playWhenReady)
                notifyAdvertChangePlayStatus(playWhenReady)

                if (playWhenReady) {
                    startPlayButtonHideJob()
                    if (player?.playbackState == ExoPlayer.STATE_READY) statInteractor.sendResumeEvent()

                } else {
                    stopPlayButtonHideJob()
                    view?.showPlayButton()
                    if (player?.playbackState == ExoPlayer.STATE_READY) statInteractor.sendPauseEvent()
                }
            }

            @Suppress("LongMethod")
            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                // InvalidResponseCodeException is a subclass of HttpDataSourceException, so it
                // must be tested first or HTTP status errors would be reported as timeouts.
                val advertError = when (error.cause) {
                    is HttpDataSource.InvalidResponseCodeException -> MediaFileNotFound
                    is HttpDataSource.HttpDataSourceException -> MediaFileTimeout
                    is UnrecognizedInputFormatException -> MediaFileNotDisplaying
                    else -> LinearDisplayError
                }
                errorInteractor.sendError(advertError)
                // Any playback error tears the advert down as a non-user skip.
                onSkipPressed(false)
            }
        }
    }

    private var advert: UiAdvert? = null
    open var view: BaseAdvertView? = null

    /**
     * Separate handlers let stopPlayButtonHideJob cancel the hide timer without cancelling the
     * countdown and quartile loops, which release clears.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val hideHandler = Handler(Looper.getMainLooper())
    private var unexpectedDurationSent = false
    /**
     * Captured in onPause so onResume restarts only a player that was meant to be playing.
     */
    private var isPlayWhenReady = false
    /**
     * Restored by an unmute; stays null until the first mute.
     */
    private var savedVolume: Float? = null

    // statistics params
    internal var firstQuartileSent = false
    internal var midpointSent = false
    internal var thirdQuartileSent = false
    internal var completeSent = false
    /**
     * Gates the single creativeView and start pair in startPlayButtonHideJob.
     */
    internal var isPlayerStarted = false
    internal var isRenderFirstFrameSent = false

    /**
     * Impressions are sent on the first rendered frame only, not on prepare.
     */
    fun onRenderedFirstFrame() {
        if (isRenderFirstFrameSent.not()) {
            isRenderFirstFrameSent = true
            statInteractor.sendImpressions()
        }
    }

    // region :: Public methods

    fun onAdvertFetched(advert: UiAdvert) {
        this.advert = advert
        // The statistic interactor receives the advert's start data before the player is built and
        // playback starts.
        statInteractor.setStat(advert.advertStart)

        initPlayer(advert.uiMediaFile)
        initThrough(advert)

        // A skip control appears only when skipTime2 is set and earlier than the media duration.
        // With skipTime 5000, skipTime2 10000 and duration 30000, a countdown starts near 5 s.
        // Without skipTime, the button appears at 10 s with no countdown.
        if (advert.skipTime2 != null && advert.skipTime2!! < advert.uiMediaFile.duration) {
            if (advert.skipTime != null) {
                initSkipAfterTime(
                        advert.skipTime!!,
                        advert.skipTime2!!
                )
            } else {
                initSkipTime(advert.skipTime2!!)
            }
        }
        initPlayButton()
    }

    /**
     * Defaults to a user skip; internal callers pass false so no skip event is counted.
     */
    fun onSkipPressed(byUser: Boolean = true) {
        if (byUser) {
            statInteractor.sendSkipEvent()
        }
        view?.hide()
        componentEventManager?.notify(10044)
        release()
    }

    fun onPlayButtonPressed() {
        if (player?.isPlaying == true) {
            player?.pause()
        } else {
            player?.play()
        }
    }

    /**
     * The through event is sent before checking for a clickThrough URL. A supplied callback takes
     * precedence over opening the URL with an ACTION_VIEW intent.
     */
    fun onThroughPressed(advertiserTransitionCallback: ((url: String) -> Unit)?) {
        statInteractor.sentThroughEvents()

        advert?.let { ad -> ad.clickThrough?.let {
            player?.pause()
            advertiserTransitionCallback?.invoke(it) ?: context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        } }
    }

    fun onPlayerPressed() {
        view?.changePlayButtonVisibility()
        startPlayButtonHideJob()
    }

    fun onMutePressed() {
        // volume.toInt() truncates, so any volume below 1.0 takes the unmute branch. Unmuting
        // changes nothing until a volume has been saved by an earlier mute.
        player?.audioComponent?.let { audio ->
            if (audio.volume.toInt() > 0) {
                savedVolume = audio.volume

                audio.volume = 0f
                statInteractor.sendMuteEvent()
                view?.mute()
            } else {
                savedVolume?.let {
                    audio.volume = it

                    statInteractor.sendUnMuteEvent()
                    view?.unmute()
                }
            }
        }
    }

    /**
     * Clearing the view stops the initSkipAfterTime loop. Removing the handler's callbacks ends
     * the time and initSkipTime loops. Pending play-button hides on hideHandler are left in place.
     */
    fun release() {
        view = null
        player?.removeListener(listener)
        player?.release()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Pauses only if playback was requested, and records that for onResume.
     */
    fun onPause() {
        if (player != null) {
            isPlayWhenReady = player!!.playWhenReady
            if (isPlayWhenReady)
                player?.pause()
        }
    }

    fun onResume() {
        if (isPlayWhenReady) {
            player?.play()
        }
    }

    // endregion

    // region :: PlayButton methods

    private fun initPlayButton() {
        view?.initPlayButton()
    }

    // endregion

    // region :: SkipButton methods

    internal fun initSkipAfterTime(skipTime: Long, skipTime2: Long) {
        // Runs only while a view is attached, re-posting itself every 1000 ms. With skipTime 5000
        // and skipTime2 10000, position 4200 gives 5200 ≥ 5000, so 5800 is shown. At 9100, 10100 ≥
        // 10000, so the skip button appears and polling stops.
        view?.let { view ->
            fun callAgain() {
                val runnable = Runnable {
                    initSkipAfterTime(
                            skipTime,
                            skipTime2
                    )
                }
                handler.postDelayed(runnable, 1000L)
            }

            if (player == null) {
                callAgain()
                return
            }
                if (player!!.currentPosition + 1000L >= skipTime2) {
                    view.hideSkipTime()
                    view.showSkipAd()
                        return
                }
                    if (player!!.currentPosition + 1000L >= skipTime) {
                        val diff = skipTime2 - player!!.currentPosition
                        view.showSkipTime(diff)
                        callAgain()
                    } else {
                        callAgain()
                    }
        }
    }

    /**
     * Unlike initSkipAfterTime, this keeps polling even with no view attached.
     */
    internal fun initSkipTime(skipAdTime: Long) {
        fun callAgain() {
            val runnable = Runnable { initSkipTime(skipAdTime) }
            handler.postDelayed(runnable, 1000L)
        }

        if (player == null) {
            callAgain()
            return
        }

        val diff = skipAdTime - player!!.currentPosition

        // With skipAdTime 10000 and position 9500, diff is 500, so it polls again. At 10000 or
        // later it shows the skip button and stops.
        if (diff > 0L) {
            callAgain()
        } else {
            view?.showSkipAd()
        }
    }

    // endregion

    // region :: Player methods

    private fun initPlayer(mediaFile: UiMediaFile) {
        // Handling audio becoming noisy lets ExoPlayer pause when headphones are unplugged.
        val player = AdvertExoPlayer(
                SimpleExoPlayer
                        .Builder(context)
                        .setHandleAudioBecomingNoisy(true))
        val mediaSource = getMediaSource(mediaFile.url, mediaFile.timeout)

        // The listener is attached before prepare so no state change from loading is missed.
        player.addListener(listener)
        player.setMediaSource(mediaSource)
        player.prepare()
        player.play()

        view?.setPlayer(player)
        view?.updateDuration(mediaFile.duration)

        this.player = player
        // The loop counts down from the advert's declared duration, not the player's.
        initUpdateTimeJob(mediaFile.duration)
    }

    private companion object {
        const val PLAY_BUTTON_HIDE_TIME = 2500L

        const val FOURTH = 25
    }

    /**
     * The same timeout value is used for both connect and read. Either kind of expiry surfaces as
     * an HttpDataSourceException and maps to MediaFileTimeout.
     */
    private fun getMediaSource(url: String, timeout: Int): ProgressiveMediaSource {
        val mediaItem = MediaItem.fromUri(url)
        val httpDataSourceFactory: HttpDataSource.Factory =
                DefaultHttpDataSource.Factory()
                        .setUserAgent(Util.getUserAgent(context, "UmaPlayerAndroid"))
                        .setConnectTimeoutMs(timeout)
                        .setReadTimeoutMs(timeout)
        return ProgressiveMediaSource
                .Factory(httpDataSourceFactory)
                .createMediaSource(mediaItem)
    }

    private fun initThrough(advert: UiAdvert) {
        // The through link is shown only for a clickable advert with a non-empty URL; empty link
        // text falls back to the string resource.
        if (advert.clickThrough.isNotEmpty() && advert.isClickable) {
            val text = if (advert.linkTxt.isNotEmpty()) advert.linkTxt
            else context.resources.getString(R.string.uma_through_title)
            view?.showThrough(text)
        }
    }

    private fun initUpdateTimeJob(duration: Long) {

        // The UnexpectedDuration error is sent at most once per presenter, although this check
        // runs on every tick once the player reports a known duration.
        val playerDuration = player?.duration ?: C.TIME_UNSET
        // duration is C.TIME_UNSET until the media is prepared, so no comparison happens before
        // then.
        if (playerDuration != C.TIME_UNSET && isDifferentDuration(duration) && !unexpectedDurationSent) {
            errorInteractor.sendError(UnexpectedDuration)
            unexpectedDurationSent = true
        }

        handler.postDelayed(
                {
                    val currentTime = player?.currentPosition
                    val time = duration - (currentTime ?: 0L)
                    // With duration 30000 and position 31000, time is -1000 and the loop ends
                    // without rescheduling.
                    if (time < 0) return@postDelayed
                    view?.updateDuration(time)
                    initUpdateTimeJob(duration)
                    checkPositionProgressPoint(currentTime ?: 0, duration)
                },
                1000L
        )
    }

    /**
     * A gap above 999 ms counts as different. For example, 30000 declared against 31200 actual
     * gives 1200, which is reported. A null player is compared as 0.
     */
    private fun isDifferentDuration(duration: Long) =
            abs(duration - (player?.duration ?: 0L)) > 999L

    /**
     * Only the first matching branch runs, so at most one quartile is sent per tick. If progress
     * jumps from 20 to 55, firstQuartile goes this tick and midpoint on the next. With duration
     * 30000, position 7500 gives exactly 25.0, which is not above the threshold.
     */
    private fun checkPositionProgressPoint(currentTime: Long, adDuration: Long) {
        fun calculateFourth(showedFullAdPercent: Int) = (FOURTH * showedFullAdPercent).toDouble()

        val progress = (currentTime.toDouble() / adDuration.toDouble()) * 100
        when {
            progress > calculateFourth(1) && !firstQuartileSent -> {
                firstQuartileSent = true
                statInteractor.sendFirstQuartile()
            }
            progress > calculateFourth(2) && !midpointSent -> {
                midpointSent = true
                statInteractor.sendMidpoint()
            }
            progress > calculateFourth(3) && !thirdQuartileSent -> {
                thirdQuartileSent = true
                statInteractor.sendThirdQuartile()
            }
        }
    }

    // endregion

    // region :: CreativeView button methods

    internal fun stopPlayButtonHideJob() {
        hideHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The first call also sends creativeView and start. Each call cancels any pending hide, so the
     * 2500 ms timer restarts from the latest press.
     */
    fun startPlayButtonHideJob() {
        if (!isPlayerStarted) {
            statInteractor.sendCreativeView()
            statInteractor.sendStartEvent()
            isPlayerStarted = true
        }
        hideHandler.removeCallbacksAndMessages(null)
        hideHandler.postDelayed(
                { view?.hidePlayButton() },
                PLAY_BUTTON_HIDE_TIME
        )
    }

    internal fun notifyAdvertChangePlayStatus(playWhenReady: Boolean) {
        val eventBundle = EventBundle().apply {
            put(31, playWhenReady)
        }
        // The play state travels under key 31 of the bundle with event 10046.
        componentEventManager?.notify(10046, eventBundle)
    }

    // endregion
}
