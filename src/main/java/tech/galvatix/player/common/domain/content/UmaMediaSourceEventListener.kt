/*
 * Adapts ExoPlayer media source events to the one-method TrackChangeListener. Only the downstream
 * format callback is overridden; the other callbacks keep their empty default bodies.
 */
package tech.galvatix.player.common.domain.content

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener

/**
 * Tells [eventListener] when the media source switches the video track it loads.
 */
internal class UmaMediaSourceEventListener(
    private val eventListener: TrackChangeListener
) : MediaSourceEventListener {

    override fun onDownstreamFormatChanged(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        mediaLoadData: MediaLoadData
    ) {
        // Audio and text format changes are ignored; a change reported with the default track type
        // counts the same as a video change.
        if (mediaLoadData.trackType == C.TRACK_TYPE_VIDEO || mediaLoadData.trackType == C.TRACK_TYPE_DEFAULT) {
            eventListener.onTrackChanged()
        }
    }
}
