/*
 * Turns ExoPlayer listener callbacks into numeric events for an EventManager and a
 * ComponentEventManager, and into calls on an optional UmaExoPlayerCallback. State changes go
 * through onPlayerStateChanged, which drops repeated states, tracks buffering, and on READY either
 * starts a one-second position loop on the handler or reports a pause. Timeline changes parse the
 * current manifest into playlist URIs, which onTracksChanged and getChunkUrlById then index.
 * Errors are unwrapped and classified into a code for onPrepareError. release stops the loop and
 * detaches the bandwidth listener that init registers.
 */
package tech.galvatix.player.common.data.repository

import android.net.Uri
import android.os.Handler
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.HttpDataSource
import java.net.ConnectException
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.domain.trackparser.VideoTrackParser
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorInput

/**
 * @suppress
 */
internal class UmaExoPlayerListenerImpl(
    callbackHandler: Handler,
    private val handler: Handler,
    private val eventManager: EventManager,
    private val visitor: UmaPlayerVisitorInput,
    private val bandwidthMeter: BandwidthMeter,
    private val videoTrackParser: VideoTrackParser,
    private val componentEventManager: ComponentEventManager,
    private val exoPlayerErrorCallback: ExoPlayerErrorCallback,
) : UmaExoPlayerListener {

    override var umaExoPlayerCallback: UmaExoPlayerCallback? = null
    override var requestedPosition: Long? = null

    override var isPlayWhenReadyNow: Boolean = false

    override var lastPosition: Long = 0L

    override var mediaPlayListsUris: List<Uri>? = null

    private var prepareCount = 0
    private var isLoaded = false
    /**
     * Starts at 0, which is no Player state constant, so the first reported state is never treated
     * as a repeat.
     */
    private var lastState = 0
    private var isBuffering = false
    /**
     * Set on the first READY so the track count and event 10 go out once until clear resets it.
     */
    private var isReadyEventSent = false
    private var isTrackChangedSent = false
    /**
     * Cleared on IDLE, so the next READY can be recognised as a return to readiness and emit event
     * 26.
     */
    private var isReady = false

    /**
     * Copies each bandwidth sample into the visitor; it runs on callbackHandler, the handler
     * passed to addEventListener.
     */
    private val bandwidthEventListener: BandwidthMeter.EventListener =
        BandwidthMeter.EventListener { _, _, bitrate -> visitor.bandwidth = bitrate }

    init {
        bandwidthMeter.addEventListener(callbackHandler, bandwidthEventListener)
    }

    override fun getChunkUrlById(chunkId: Int): String? {
        // Bounds check against the parsed playlists; with three URIs, ids 0 to 2 resolve and id 3
        // or -1 returns null.
        if (chunkId < 0 || chunkId >= (mediaPlayListsUris?.size ?: 0)) return null

        return mediaPlayListsUris?.get(chunkId).toString()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Any state change cancels the pending one-second position loop; only a READY state while
        // playing restarts it.
        disableHandlerMessages()
        handleRequestedPosition(playbackState)
        isPlayWhenReadyNow = playWhenReady

        // Repeats of READY still pass, so toggling playWhenReady while ready re-emits the playing
        // or paused event.
        if (lastState == playbackState && lastState != Player.STATE_READY) return

        // Buffering ends only when the player moves to READY or ENDED, never when it drops to
        // IDLE.
        if (playbackState != Player.STATE_BUFFERING && playbackState != Player.STATE_IDLE && isBuffering) {
            isBuffering = false
            // buffering finished
            eventManager.notify(6)
        }

        when (playbackState) {
            Player.STATE_READY -> {
                onReadyStateChanged()
            }

            Player.STATE_BUFFERING -> {
                isBuffering = true
                // buffering started
                eventManager.notify(16)
            }

            Player.STATE_ENDED -> {
                eventManager.notify(13)
            }

            Player.STATE_IDLE -> {
                isReady = false
                eventManager.notify(0)
            }
        }
        lastState = playbackState
    }

    private fun handleRequestedPosition(playbackState: Int) {
        // Applies the requested start position once, on the first READY of non-live content;
        // isLoaded blocks any later seek.
        if (!isLoaded && umaExoPlayerCallback?.isLive() != true) {
            requestedPosition?.let { requestedPosition ->
                if (playbackState == Player.STATE_READY) {
                    isLoaded = true
                    umaExoPlayerCallback?.seekTo(adjustedPosition(requestedPosition))
                }
            }
        }
    }

    /**
     * Clamps to the duration, so requesting 90000 with a duration of 60000 seeks to 60000; with no
     * callback the result is 0.
     */
    private fun adjustedPosition(requestedPosition: Long): Long =
        umaExoPlayerCallback?.getDuration()?.let { duration ->
            if (requestedPosition > duration) duration else requestedPosition
        } ?: 0

    override fun onRenderedFirstFrame() {
        eventManager.notify(9)
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        eventManager.notify(21)
        handlePlayerError(error)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        // A local copy keeps the same callback for both calls even if the property is replaced
        // meanwhile.
        val umaExoPlayerCallback = umaExoPlayerCallback
        umaExoPlayerCallback?.onManifestFetched()

        umaExoPlayerCallback?.getCurrentManifest()?.let { currentManifest ->
            val manifestParser = ManifestParser(currentManifest)
            mediaPlayListsUris = manifestParser.mediaPlayListUris
            // Pairs the manifest's last chunk time with the wall-clock time it was read, or stores
            // null if the manifest has none.
            visitor.lastChunkTimeToCurrentTime =
                manifestParser.lastChunkTime?.let { it to System.currentTimeMillis() }
        }
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        // Nothing is reported until a timeline change has parsed the playlists.
        val numberOfPlayLists = mediaPlayListsUris?.size ?: return
        // The selected index of the first video selection is used as the playlist index, so the
        // order of tracks must match the manifest's playlist order.
        val currentMediaPlayListId = (0 until trackSelections.length)
            .asSequence()
            .mapNotNull { trackSelections[it] }
            .filterIsInstance<ExoTrackSelection>()
            .find { it.selectedFormat.sampleMimeType?.contains("video") == true }
            ?.selectedIndexInTrackGroup ?: return
        if (numberOfPlayLists > 0 && currentMediaPlayListId < numberOfPlayLists) {
            mediaPlayListsUris?.get(currentMediaPlayListId)?.let { uri ->
                componentEventManager.notify(
                    10038,
                    EventBundle().apply {
                        put(25, uri)
                    }
                )
            }
        }

        // The first-track callback fires once until onTrackChanged re-arms it.
        if (!isTrackChangedSent) {
            isTrackChangedSent = true
            umaExoPlayerCallback?.onFirstTrackChanged()
        }
    }

    /**
     * The media source switched its video track: the next track selection is reported again.
     */
    override fun onTrackChanged() {
        isTrackChangedSent = false
    }

    override fun clear() {
        // Without URIs onTracksChanged returns early until the next timeline change, and the next
        // READY repeats the first-ready events.
        mediaPlayListsUris = null
        isReadyEventSent = false
    }

    private fun onReadyStateChanged() {
        umaExoPlayerCallback?.onPlayerReady()
        if (!isReadyEventSent) {
            isReadyEventSent = true
            notifyTrackCountFetched()
            eventManager.notify(10)
            // On the first READY while paused only event 10 is sent; the paused event 12 is
            // skipped.
            if (!isPlayWhenReadyNow) {
                isReady = true
                return
            }
        } else if (!isReady) {
            eventManager.notify(26)
        }

        isReady = true
        prepareCount = 0

        // Playing emits event 11 and starts the position loop; paused emits event 12.
        if (isPlayWhenReadyNow) {
            eventManager.notify(11)
            schedulePositionChangeNotifications()
        } else {
            eventManager.notify(12)
        }
    }

    private fun notifyTrackCountFetched() {
        val bundle = EventBundle().apply {
            put(16, videoTrackParser.getVideoTrackCount())
        }
        componentEventManager.notify(10026, bundle)
    }

    private fun schedulePositionChangeNotifications() {
        disableHandlerMessages()

        umaExoPlayerCallback?.apply {
            // Ends non-live playback by hand when the position reaches the duration; the
            // re-entrant state change cancels the loop and emits event 13.
            if (!isLive() && getPlayerPosition() >= getDuration()) {
                onIsPlayingChanged(false)
                onPlayerStateChanged(false, Player.STATE_ENDED)
                return
            }

            // position progress, repeated every second while playing
            eventManager.notify(17)
            // Stores the position read right after the progress event, for readers of
            // lastPosition.
            lastPosition = getPlayerPosition()

            // Reschedules itself, so the loop keeps running until a state change or release
            // removes it.
            handler.postDelayed({ schedulePositionChangeNotifications() }, 1000)
        }
    }

    private fun disableHandlerMessages() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    private fun handlePlayerError(playbackError: ExoPlaybackException?) {
        playbackError?.printStackTrace()
        // Picks the inner exception that matches the error type and logs it.
        playbackError?.let {
            when (it.type) {
                ExoPlaybackException.TYPE_SOURCE -> it.sourceException
                ExoPlaybackException.TYPE_RENDERER -> it.rendererException
                ExoPlaybackException.TYPE_UNEXPECTED -> it.unexpectedException
                ExoPlaybackException.TYPE_REMOTE -> it.unexpectedException
                else -> it
            }
        }
            ?.let { throwable -> Utils.printError(throwable) }

        // When the error callback reports the error as already processed, onPrepareError is not
        // called.
        val hasExoPlayerErrorBeenProcessed = exoPlayerErrorCallback.hasExoPlayerErrorBeenProcessed()
        val errorCode = if (hasExoPlayerErrorBeenProcessed) null
        else when {
            // CONNECT ERROR, also when the data source wraps it in its own exception
            playbackError.isTypedException<ConnectException>() -> 2

            // PLAYBACK ERROR
            playbackError.isTypedException<HttpDataSource.InvalidResponseCodeException>() -> 3
            // The first matching branch wins, so the more specific InvalidResponseCodeException is
            // tested before its superclass HttpDataSourceException.
            playbackError.isTypedException<HttpDataSource.HttpDataSourceException>() -> 5

            // DRM ERROR
            playbackError.isTypedException<DrmSession.DrmSessionException>() -> 1

            // PARSE ERROR
            playbackError.isTypedException<ParserException>() -> 4

            // ALL OTHER ERRORS
            else -> 0
        }

        // The code reaches the callback together with the error message, which may be null.
        errorCode?.let { umaExoPlayerCallback?.onPrepareError(it, playbackError?.message) }
    }

    // Walks the cause chain looking for an exception of type T
    private inline fun <reified T : Throwable> ExoPlaybackException?.isTypedException(): Boolean {
        // The search starts at the cause, so the ExoPlaybackException itself is not matched
        // against T.
        var throwable = this?.cause
        while (throwable != null) {
            if (throwable is T) return true
            throwable = throwable.cause
        }
        return false
    }

    override fun release() {
        disableHandlerMessages()
        // Dropping the callback means later listener events no longer reach it.
        umaExoPlayerCallback = null
        bandwidthMeter.removeEventListener(bandwidthEventListener)
    }
}
