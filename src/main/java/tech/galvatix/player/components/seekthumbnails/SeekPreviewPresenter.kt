/*
 * Turns seek-bar preview positions into throttled thumbnail loads. previewPositionChanged only
 * records the newest position and, when the handler has no active runnable, starts a loop on the
 * main looper that reposts itself after `frequency`. Each tick loads a thumbnail only if the
 * position has moved more than `step` since the last load, building the URL from the track prefix
 * stored by setCurrentUri. Loads run on an IO scope, and results go to the SeekPreviewView
 * callbacks.
 */
package tech.galvatix.player.components.seekthumbnails

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import tech.galvatix.player.common.utils.LabeledHandler
import tech.galvatix.player.common.utils.Utils
import kotlin.math.abs

class SeekPreviewPresenter(var thumbHeight: Int, private val view: SeekPreviewView) {

    private var lastLoadJob: Job? = null

    /**
     * A SupervisorJob keeps one failed load from cancelling the scope for later loads.
     */
    private val job: CompletableJob by lazy { SupervisorJob() }

    private val ioScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO + job) }
    private var currentTrack: String? = null

    private val labeledHandler: LabeledHandler by lazy { LabeledHandler(Looper.getMainLooper()) }
    /**
     * Starts at 0, so a first request within `step` of 0 loads nothing.
     */
    private var lastRespondedPosition: Long = 0
    private var lastRequestedPosition: Long = 0

    private var step: Long = 10000L
    private var frequency: Long = 200L

    fun setCurrentUri(trackUri: Uri) {
        val initialTrack = trackUri.toString()
        val regexTrackPart = regex.find(initialTrack)?.value ?: return
        // Drops the trailing slash because getThumbUrl adds its own.
        currentTrack = if (regexTrackPart.last() == '/') {
            regexTrackPart.substring(0, regexTrackPart.lastIndex)
        } else {
            regexTrackPart
        }
    }

    fun setSeekParams(step: Long, frequency: Long) {
        this.step = step
        this.frequency = frequency
    }

    fun previewPositionChanged(position: Long) {
        // Rapid calls overwrite this value, so each tick loads at most one position.
        lastRequestedPosition = position
        if (!labeledHandler.hasActiveRunnable()) runPreviewJob()
    }

    fun closePreviewSession() {
        // lastRespondedPosition is not reset, so a new session near the old position loads nothing
        // until it moves past `step`.
        lastLoadJob?.cancel()
        labeledHandler.removeMessage()
    }

    private fun runPreviewJob() {
        // Strict comparison: with step 10000, a move from 0 to 10000 loads nothing, while 10001
        // loads.
        if (abs(lastRespondedPosition - lastRequestedPosition) > step) {
            lastRespondedPosition = lastRequestedPosition
            getThumbnail(lastRespondedPosition)
        }
        // Reposts without condition; only closePreviewSession stops the loop.
        labeledHandler.postDelayed(frequency) {
            runPreviewJob()
        }
    }

    private fun getThumbnail(position: Long) {
        // Replaces the previous job without cancelling it. If there is no track, the job becomes
        // null.
        lastLoadJob = getThumbUrl(position)?.let {
            Utils.loadBitmap(
                it,
                ioScope,
                view::onImageFetched,
                view::onLoadError
            )
        }
    }

    /**
     * thumbHeight is read at each call, e.g. position 30000 and height 90 give
     * "<track>/thumb-30000-h90.jpg".
     */
    private fun getThumbUrl(position: Long) = currentTrack?.let {
        //sample: "<track>/thumb-<position>-h<height>.jpg"
        "$it/thumb-$position-h$thumbHeight.jpg"
    }

    interface SeekPreviewView {
        fun onImageFetched(image: Bitmap)
        fun onLoadError()
    }

    private companion object {
        private val regex: Regex by lazy { "^(?:[^:/]+://[^/]*)?.+?\\.\\w{2,5}(\\/|$)".toRegex() }
    }
}
