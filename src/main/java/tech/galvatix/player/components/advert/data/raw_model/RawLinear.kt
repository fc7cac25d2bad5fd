/*
 * Holds a Linear creative's skip offset, duration, media files, click URLs, tracking events,
 * parameters and icons, all nullable and kept as read.
 */
package tech.galvatix.player.components.advert.data.raw_model

class RawLinear(
    val skipOffset: String?,
    val duration: String?,
    val mediaFiles: List<RawMediaFile>?,
    val videoClick: RawVideoClick?,
    val trackingEvents: List<RawTracking>?,
    val adParameters: RawAdParameters?,
    val icons: List<RawIcon>?
) {
    companion object {
        const val LINEAR_TAG = "Linear"
        /**
         * Lowercase, unlike the camel-case attribute names elsewhere; XML names are
         * case-sensitive, so this spelling must match the source exactly.
         */
        const val SKIP_OFFSET_ATTR = "skipoffset"
        const val DURATION_TAG = "Duration"
        const val MEDIA_FILES_TAG = "MediaFiles"
        const val VIDEO_CLICKS_TAG = "VideoClicks"
        const val ICONS_TAG = "Icons"
    }
}
