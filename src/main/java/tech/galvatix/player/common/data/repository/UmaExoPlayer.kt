/*
 * Extends SimpleExoPlayer with a queue of alternative contents, retries for failed preparation,
 * and access to qualities and captions. The public prepare resets state and fills the queue.
 * prepareNextContent polls that queue, and the private prepare builds a media source through
 * MediaSourceHelper and starts loading it. The listener reports back through the
 * UmaExoPlayerCallback methods. onPrepareError either moves to the next content or retries the
 * current one after a delay, up to a cap, and then reports a fetch error. prepareCount is shared
 * by the retry path and onPlayerReady, which resets it.
 */
package tech.galvatix.player.common.data.repository

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroup
import java.util.ArrayDeque
import java.util.Queue
import tech.galvatix.player.common.data.quality.InternalQuality
import tech.galvatix.player.common.data.quality.QualityParser
import tech.galvatix.player.common.data.repository.UmaExoPlayerCallback.ExoPrepareError
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.common.domain.content.MediaSourceHelper
import tech.galvatix.player.common.domain.trackparser.VideoTrackParser
import tech.galvatix.player.common.utils.extension.gainAudioFocus
import tech.galvatix.player.components.captions.Caption
import tech.galvatix.player.components.captions.CaptionFromBack
import tech.galvatix.player.components.captions.CaptionParser
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.uma.domain.model.error.UmaError

class UmaExoPlayer(
    builder: SimpleExoPlayer.Builder,
    private val captionParser: CaptionParser,
    private val videoTrackParser: VideoTrackParser,
    private val mediaSourceHelper: MediaSourceHelper,
    private val playerPreferences: PlayerPreferences,
    private val umaExoPlayerListener: UmaExoPlayerListener,
    private val componentEventManager: ComponentEventManager,
    private val exoPlayerErrorCallback: ExoPlayerErrorCallback
) : SimpleExoPlayer(builder), UmaExoPlayerCallback {

    /**
     * Retries are posted on the main looper. Both the public prepare and release remove every
     * pending post, so a retry scheduled for earlier content does not fire afterwards.
     */
    private val errorPrepareHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Grows by one on each private prepare call and drops to zero on readiness or on a new public
     * prepare. It sets the default retry delay in seconds and the retry cap.
     */
    private var prepareCount: Int = 0
    private var currentContent: Content? = null
    /**
     * Holds the remaining contents. A DRM session error polls the next one; an empty queue ends in
     * a fetch error.
     */
    private var contentsQueue: Queue<Content>? = null
    private var captionFromBack: List<CaptionFromBack>? = null

    var qualities: List<InternalQuality>? = null
        get() {
            val videoTrackGroup: TrackGroup? = videoTrackParser.getVideoTrackGroup()
            val mediaPlaylistUris: List<Uri>? = umaExoPlayerListener.mediaPlayListsUris
            field = if (videoTrackGroup != null && mediaPlaylistUris != null) {
                field ?: QualityParser.parseQuality(videoTrackGroup, mediaPlaylistUris)
            } else null
            return field
        }
    val captions
        get() = captionParser.parse()
    var currentQuality: InternalQuality? = null
        get() {
            val isAuto: Boolean? = videoTrackParser.isAutoNow()
            return if (currentTrackSelections.length > 0 && isAuto != null) {
                if (isAuto) {
                    qualities?.get(0)
                } else {
                    val currentBitrate: Int? =
                        videoTrackParser.getCurrentBitrate(currentTrackSelections)
                    qualities?.firstOrNull { currentBitrate != null && it.bitrate == currentBitrate }
                }
            } else null
        }
        set(value) {
            videoTrackParser.selectVideoTracks(value)
            field = value
        }
    var qualityNameVariant: Int = 0
    /**
     * Reads and writes go straight to the caption parser; nothing is stored here.
     */
    var currentCaptions: Caption?
        get() {
            return captionParser.getCurrentCaption(currentTrackSelections)
        }
        set(value) {
            captionParser.selectCaption(value)
        }

    init {
        // Linking the callback before adding the listener lets the listener call into this player
        // as soon as player events arrive.
        this.umaExoPlayerListener.umaExoPlayerCallback = this
        addListener(this.umaExoPlayerListener)
    }

    override fun getPlayerPosition() = currentPosition

    override fun isLive() = isCurrentWindowLive

    /**
     * Single-argument calls, including the one in the private prepare, resolve to this override. A
     * request for the state already in effect therefore does nothing.
     */
    override fun setPlayWhenReady(playWhenReady: Boolean) {
        setPlayWhenReady(playWhenReady, false)
    }

    /**
     * Without overrideIfEquals the call is skipped when the requested state already matches
     * the current play-when-ready state, so audio focus is not requested twice.
     */
    fun setPlayWhenReady(playWhenReady: Boolean, overrideIfEquals: Boolean = true) {
        if (overrideIfEquals || playWhenReady != super.getPlayWhenReady()) {
            super.setPlayWhenReady(playWhenReady)
            gainAudioFocus(playWhenReady)
        }
    }

    override fun onPlayerReady() {
        // Once the player is ready, the saved caption is restored and the retry counter cleared.
        // Later errors then start again with short delays and a full retry budget.
        currentCaptions = playerPreferences.activeCaption
        prepareCount = 0
    }

    override fun onManifestFetched() {
        qualities = null
    }

    fun prepare(
        context: Context,
        contents: List<Content>,
        captionFromBack: List<CaptionFromBack>?,
        playWhenReady: Boolean,
        position: Long?,
        config: ProviderConfig?
    ) {
        // Listener state, pending retries and the counter are reset before the new queue is built,
        // so nothing from the previous content carries over.
        umaExoPlayerListener.clear()
        errorPrepareHandler.removeCallbacksAndMessages(null)
        prepareCount = 0
        this.captionFromBack = captionFromBack
        // For example, with contents A and B, A is polled first. A DRM error then polls B, and a
        // second DRM error finds the queue empty and reports a fetch error.
        contentsQueue = ArrayDeque(contents)
        val headers = config?.headers
        if (headers != null) mediaSourceHelper.setHeaders(context, headers)
        prepareNextContent(playWhenReady, position)
    }

    private companion object {

        /**
         * Retries stop once prepareCount reaches this value. The fixed delay is 10 seconds.
         */
        const val MAX_ERROR_PREPARE_COUNT = 6
        const val DEFAULT_RE_PREPARE_DELAY = 10_000L
    }

    /**
     * On the default path the delay is prepareCount seconds. After the first prepare the count is
     * 1, so the retry waits 1 s, then 2 s, and so on up to 5 s. At 6 no retry is made and the
     * error is reported.
     */
    override fun onPrepareError(prepareErrorCode: @ExoPrepareError Int, message: String?) {
        when (prepareErrorCode) {
            ExoPrepareError.DRM_SESSION -> onDrmSessionError(message)

            // The three typed errors wait a fixed 10 seconds and carry a prepare error of type 0,
            // 1 or 2. That type is reused if retries run out.
            ExoPrepareError.INVALID_RESPONSE_CODE -> rePrepareWith10sec(
                0,
                message
            )

            ExoPrepareError.PARSE -> rePrepareWith10sec(
                1,
                message
            )

            ExoPrepareError.TIMEOUT -> rePrepareWith10sec(
                2,
                message
            )

            else -> rePrepareWithDelay(
                errorMessage = message
            )
        }
    }

    override fun onFirstTrackChanged() {
        if (videoTrackParser.isQualityVulnerabilityExist()) {
            videoTrackParser.selectVideoTracks(null)
        }
    }

    /**
     * Dropping the listener and pending retries before super.release keeps a scheduled retry from
     * preparing a released player.
     */
    override fun release() {
        umaExoPlayerListener.release()
        removeListener(umaExoPlayerListener)
        errorPrepareHandler.removeCallbacksAndMessages(null)
        super.release()
    }

    private fun prepare(
        content: Content,
        playWhenReady: Boolean,
        position: Long?,
        isPrepareFromError: Boolean
    ) {
        val source =
            mediaSourceHelper.getMediaSource(content, captionFromBack, isPrepareFromError)
        // A null position leaves the listener's requested position unchanged.
        if (position != null) umaExoPlayerListener.requestedPosition = position
        currentContent = content
        componentEventManager.notify(10030)
        prepareContent(source, false)
        setPlayWhenReady(playWhenReady)
        // The counter rises only after loading starts, so the delay for the next error reflects
        // the attempts made so far.
        prepareCount++
    }

    /**
     * Instead of retrying, DRM session errors move to the next queued content, keeping the current
     * play state and position.
     */
    private fun onDrmSessionError(message: String?) {
        prepareNextContent(
            umaExoPlayerListener.isPlayWhenReadyNow,
            umaExoPlayerListener.lastPosition,
            message
        )
    }

    private fun prepareNextContent(
        beforePlaying: Boolean,
        lastPosition: Long?,
        errorMessage: String? = null
    ) {
        val nextContent: Content? =
            contentsQueue?.poll()

        if (nextContent != null) {
            prepare(nextContent, beforePlaying, lastPosition, false)
        } else {
            // An exhausted queue is reported as a prepare error of type 3.
            val error = getPrepareError(3, errorMessage)
            exoPlayerErrorCallback.onFetchError(error)
        }
    }

    private fun rePrepareWith10sec(
        @UmaError.Type errorType: Int,
        errorMessage: String?
    ) {
        rePrepareWithDelay(
            DEFAULT_RE_PREPARE_DELAY,
            errorMessage,
            getPrepareError(errorType, errorMessage)
        )
    }

    /**
     * The default arguments are evaluated at call time: the delay from the current prepareCount,
     * and a user error of type 3. Position and play state are captured now. The content is read
     * from currentContent when the retry runs, with isPrepareFromError set to true.
     */
    private fun rePrepareWithDelay(
        prepareDelay: Long = prepareCount * 1000L,
        errorMessage: String? = null,
        error: UmaErrorType = getUserError(3, errorMessage)
    ) {
        val lastPosition = umaExoPlayerListener.lastPosition
        val beforePlaying = umaExoPlayerListener.isPlayWhenReadyNow
        if (prepareCount < MAX_ERROR_PREPARE_COUNT) {
            errorPrepareHandler.postDelayed({
                currentContent?.let { prepare(it, beforePlaying, lastPosition, true) }
            }, prepareDelay)
        } else {
            // At the cap, the reported error is critical and takes its type from the error
            // argument: 3 on the default path, 0 to 2 for typed errors.
            val userPlaylistError = getUserPlaylistError(error.type, errorMessage)
            exoPlayerErrorCallback.onFetchError(userPlaylistError)
        }
    }

    /**
     * The three error builders differ only in the component value and, for the playlist error, in
     * being critical.
     */
    private fun getPrepareError(@UmaError.Type type: Int, message: String?): UmaErrorType =
        UmaErrorType(
            component = 2,
            type = type,
            message = message
        )

    private fun getUserError(@UmaError.Type type: Int, message: String?): UmaErrorType =
        UmaErrorType(
            component = 6,
            type = type,
            message = message
        )

    private fun getUserPlaylistError(@UmaError.Type type: Int, message: String?): UmaErrorType =
        UmaErrorType(
            component = 3,
            type = type,
            isCritical = true,
            message = message
        )

    private fun prepareContent(source: MediaSource, resetPosition: Boolean) {
        setMediaSources(listOf(source), resetPosition)
        prepare()
    }
}
