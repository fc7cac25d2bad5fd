/*
 * Passes media source load errors on to a CaptionErrorLoadListener as the label of the failing
 * track's format.
 */
package tech.galvatix.player.components.captions

import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import java.io.IOException

class UmaCaptionMediaSourceEventListener(
    private val callback: CaptionErrorLoadListener
) : MediaSourceEventListener {

    override fun onLoadError(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        val format = mediaLoadData.trackFormat
        // Called for every load error, whether canceled or not; the label is null when the load
        // has no track format or that format has no label.
        callback.onCaptionLoadError(format?.label)
    }
}
