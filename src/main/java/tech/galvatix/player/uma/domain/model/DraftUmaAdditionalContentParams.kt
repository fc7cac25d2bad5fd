/*
 * Holds the per-video player settings taken from an option response, such as color, autostart,
 * thumbnail preview timing, adverts and age or smoking notices. The constructor is private, so
 * newInstance is the only way to build one; it reads the option's appearance block and turns
 * missing or invalid values into defaults through the private helpers. Caption and restriction
 * fields stay mutable and start as null, to be filled in after construction.
 */
package tech.galvatix.player.uma.domain.model

import android.graphics.Color
import tech.galvatix.player.components.captions.CaptionFromBack
import tech.galvatix.player.uma.domain.model.option.success.Advert
import tech.galvatix.player.uma.domain.model.option.success.Appearance
import tech.galvatix.player.uma.domain.model.option.success.OptionSuccess
import tech.galvatix.player.uma.domain.model.track.CaptionsCuePoint

class DraftUmaAdditionalContentParams private constructor(
        val color: Int?,
        val viewerId: Int?,
        val videoId: String,
        val referer: String?,
        val adverts: Array<Advert>?,
        val shouldAutoStart: Boolean,
        val thumbnailImageUrl: String?,
        val stepThumbnailPreview: Long,
        val showAgeRestriction: Boolean,
        val showAgeRestrictionTime: Int?,
        val allowThumbnailPreview: Boolean,
        val frequencyThumbnailPreview: Long,
        val showSmokingRestriction: Boolean,
        val showSmokingRestrictionTime: Int?
) {

    /**
     * These four fields are not set by newInstance and stay null until assigned later.
     */
    var captionsCuePoint: CaptionsCuePoint? = null
    var captions: List<CaptionFromBack>? = null

    var ageRestriction: String? = null
    var smokingRestriction: String? = null

    companion object {

        fun newInstance(videoId: String, option: OptionSuccess): DraftUmaAdditionalContentParams {
            val parsedColor: Int? = option.appearance?.color?.let { getParsedColor(it) }
            val autoStart = getAutoStartIntent(option.appearance?.extendedAutoStart)
            val thumbnailImageUrl = option.thumbnailUrl
            // An empty referer string becomes null, so callers see only null or a non-empty value.
            val referer = option.referer?.takeIf { it.isNotEmpty() }
            val viewerId = option.viewer
            // Missing appearance or flags default to false, so restrictions and previews stay off
            // unless enabled.
            val showAgeRestriction = option.appearance?.showAgeRestriction ?: false
            val showAgeRestrictionTime = option.appearance?.showAgeRestrictionTime
            val stepThumbnailPreview = getStepThumbnailPreviewSec(option.appearance)
            val showSmokingRestriction = option.appearance?.showSmokingRestriction ?: false
            val showSmokingRestrictionTime = option.appearance?.showSmokingRestrictionTime
            val allowThumbnailPreview = option.appearance?.allowThumbnailPreview ?: false
            val frequencyThumbnailPreview = getFrequencyThumbnailPreview(option.appearance)

            return DraftUmaAdditionalContentParams(
                    color = parsedColor,
                    viewerId = viewerId,
                    videoId = videoId,
                    referer = referer,
                    adverts = option.adverts,
                    shouldAutoStart = autoStart,
                    thumbnailImageUrl = thumbnailImageUrl,
                    stepThumbnailPreview = stepThumbnailPreview,
                    showAgeRestriction = showAgeRestriction,
                    showAgeRestrictionTime = showAgeRestrictionTime,
                    allowThumbnailPreview = allowThumbnailPreview,
                    frequencyThumbnailPreview = frequencyThumbnailPreview,
                    showSmokingRestriction = showSmokingRestriction,
                    showSmokingRestrictionTime = showSmokingRestrictionTime
            )
        }

        /**
         * Converts seconds to milliseconds: a step of 5 gives 5000. A null, zero or negative step
         * gives the 10000 ms default.
         */
        private fun getStepThumbnailPreviewSec(appearance: Appearance?): Long {
            val stepThumbnail = appearance?.stepThumbnailPreview
            return if (stepThumbnail == null || stepThumbnail <= 0) {
                10000L
            } else {
                stepThumbnail * 1000L
            }
        }

        /**
         * Unlike the step, this value is returned without unit conversion; null, zero or negative
         * gives 200.
         */
        private fun getFrequencyThumbnailPreview(appearance: Appearance?): Long {
            val frequencyThumbnailPreview = appearance?.frequencyThumbnailPreview
            return if (frequencyThumbnailPreview == null || frequencyThumbnailPreview <= 0) {
                200L
            } else {
                frequencyThumbnailPreview
            }
        }

        /**
         * Only the exact string "off" disables autostart; null or any other value, including
         * "OFF", keeps it on.
         */
        private fun getAutoStartIntent(extendedAutoStart: String?): Boolean {
            return extendedAutoStart != "off"
        }

        /**
         * The hex string arrives without '#', so one is prepended: "FF0000" becomes "#FF0000".
         * Text that parseColor rejects makes it throw, which is caught here and turned into a null
         * color.
         */
        private fun getParsedColor(color: String): Int? {
            return try {
                Color.parseColor("#$color")
            } catch (e: Exception) {
                null
            }
        }
    }
}
