/*
 * Copies caption and restriction data from a track-info response onto the shared content params,
 * then forwards both to the interactor output. When the params are null, the copying is skipped
 * but the output still receives the response. Lock responses are ignored.
 */
package tech.galvatix.player.uma.domain.interactor.impl

import java.util.Locale
import tech.galvatix.player.components.captions.CaptionFromBack
import tech.galvatix.player.uma.data.repository.ResponseCallback
import tech.galvatix.player.uma.domain.interactor.UmaInteractorOutput
import tech.galvatix.player.uma.domain.model.DraftUmaAdditionalContentParams
import tech.galvatix.player.uma.domain.model.lockscreen.LockScreen
import tech.galvatix.player.uma.domain.model.track.CaptionsCuePoint
import tech.galvatix.player.uma.domain.model.track.CuePoint
import tech.galvatix.player.uma.domain.model.track.TrackInfoResponse

internal class TrackInfoCallbackImpl(
    private val output: UmaInteractorOutput,
    private val umaParams: DraftUmaAdditionalContentParams?
) : ResponseCallback<TrackInfoResponse> {

    override fun onSuccess(trackInfo: TrackInfoResponse) {
        // Only the first cue point whose chapter type is exactly CAPTIONS is used, and its time
        // becomes the captions cue point. If no cue point matches, the field is set to null.
        umaParams?.captionsCuePoint = trackInfo.cuePoints?.firstCaptionsCuePoint()?.toCaptionsCuePoint()
        umaParams?.captions = trackInfo.captions?.filterValid()
        umaParams?.ageRestriction = trackInfo.ageRestriction
        umaParams?.smokingRestriction = trackInfo.smokingRestriction

        output.onTrackInfoFetched(trackInfo, umaParams)
    }

    override fun onLock(lock: LockScreen) {}

    private fun Array<out CuePoint>.firstCaptionsCuePoint() = firstOrNull { it.chapterType == "CAPTIONS" }

    private fun CuePoint.toCaptionsCuePoint() = CaptionsCuePoint(timeSec)

    private fun Array<out CaptionFromBack>.filterValid(): List<CaptionFromBack> {
        // Keeps only SRT entries, with the format matched case-insensitively, that have both a
        // language title and a file.
        return filter {
            it.format.lowercase(Locale.ROOT) == "srt" &&
                it.langTitle.isNotEmpty() &&
                it.file.isNotEmpty()
        }
    }
}
