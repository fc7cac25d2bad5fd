/*
 * Holds one MediaFile element: its attributes, plus url, which has no attribute constant and so
 * stands for the element's text.
 */
package tech.galvatix.player.components.advert.data.raw_model

/**
 * Only width and height are converted to Int, while the bitrate limits, scalable and
 * maintainAspectRatio stay strings, so callers must parse them and handle null or malformed values
 * themselves.
 */
class RawMediaFile(
    val id: String?,
    val delivery: String?,
    val type: String?,
    val width: Int?,
    val height: Int?,
    val bitrate: String?,
    val minBitrate: String?,
    val maxBitrate: String?,
    val scalable: String?,
    val maintainAspectRatio: String?,
    val codec: String?,
    val apiFramework: String?,
    val url: String?
) {
    companion object {
        const val MEDIA_FILE_TAG = "MediaFile"
        const val ID_ATTR = "id"
        const val DELIVERY_ATTR = "delivery"
        const val TYPE_ATTR = "type"
        const val WIDTH_ATTR = "width"
        const val HEIGHT_ATTR = "height"
        const val BITRATE_ATTR = "bitrate"
        const val MIN_BITRATE_ATTR = "minBitrate"
        const val MAX_BITRATE_ATTR = "maxBitrate"
        const val SCALABLE_ATTR = "scalable"
        const val MAINTAIN_ASPECT_RATIO_ATTR = "maintainAspectRatio"
        const val CODEC_ATTR = "codec"
        const val API_FRAMEWORK_ATTR = "apiFramework"
    }
}
