/*
 * Turns a draft of extra playback parameters into a fixed snapshot. The constructor is private, so
 * callers can only build an instance through newInstance, which copies each draft field
 * one-for-one. All properties are read-only, so later edits to the draft do not change a snapshot
 * that was already made.
 */
package tech.galvatix.player.uma.model

import tech.galvatix.player.components.captions.CaptionFromBack
import tech.galvatix.player.uma.domain.model.DraftUmaAdditionalContentParams
import tech.galvatix.player.uma.domain.model.track.CaptionsCuePoint

/**
 * Nullable fields such as the restriction times and captions pass through exactly as the draft
 * holds them. No defaults are filled in and no checks are made, so null is kept as null.
 */
class UmaAdditionalContentParams private constructor(
    val viewerId: Int?,
    val videoId: String?,
    val referer: String?,
    val shouldAutoStart: Boolean,
    val ageRestriction: String?,
    val showAgeRestriction: Boolean,
    val showAgeRestrictionTime: Int?,
    val stepThumbnailPreview: Long,
    val allowThumbnailPreview: Boolean,
    val frequencyThumbnailPreview: Long,
    val captions: List<CaptionFromBack>?,
    val captionsCuePoint: CaptionsCuePoint?,
    val smokingRestriction: String?,
    val showSmokingRestriction: Boolean,
    val showSmokingRestrictionTime: Int?,
) {
    companion object {
        /** Возвращает новый экземпляр класса [UmaAdditionalContentParams]. */
        internal fun newInstance(duac: DraftUmaAdditionalContentParams): UmaAdditionalContentParams = UmaAdditionalContentParams(
            viewerId = duac.viewerId,
            videoId = duac.videoId,
            referer = duac.referer,
            shouldAutoStart = duac.shouldAutoStart,
            ageRestriction = duac.ageRestriction,
            showAgeRestriction = duac.showAgeRestriction,
            showAgeRestrictionTime = duac.showAgeRestrictionTime,
            stepThumbnailPreview = duac.stepThumbnailPreview,
            allowThumbnailPreview = duac.allowThumbnailPreview,
            frequencyThumbnailPreview = duac.frequencyThumbnailPreview,
            captions = duac.captions,
            captionsCuePoint = duac.captionsCuePoint,
            smokingRestriction = duac.smokingRestriction,
            showSmokingRestriction = duac.showSmokingRestriction,
            showSmokingRestrictionTime = duac.showSmokingRestrictionTime,
        )
    }
}
