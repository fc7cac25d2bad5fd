/*
 * Holds the values read from one Icon element of a VAST document, with every field nullable so
 * that a missing attribute or child stays null instead of failing. The companion constants give
 * the exact, case-sensitive element and attribute names behind the fields.
 */
package tech.galvatix.player.components.advert.data.raw_model

/**
 * Width and height are Int, while the positions, duration and offset stay raw strings. The three
 * resource kinds sit side by side, and only the static one carries its creativeType.
 */
class RawIcon(
    val program: String?,
    val width: Int?,
    val height: Int?,
    val xPosition: String?,
    val yPosition: String?,
    val duration: String?,
    val offset: String?,
    val apiFramework: String?,
    val staticResource: RawStaticResource?,
    val iFrameResource: String?,
    val htmlResource: String?,
    val iconClicks: RawIconClicks?,
    val iconViewTracking: String?
) {
    companion object {
        const val ICON_TAG = "Icon"
        const val PROGRAM_ATTR = "program"
        const val WIDTH_ATTR = "width"
        const val HEIGHT_ATTR = "height"
        const val X_POSITION_ATTR = "xPosition"
        const val Y_POSITION_ATTR = "yPosition"
        const val DURATION_ATTR = "duration"
        const val OFFSET_ATTR = "offset"
        const val API_FRAMEWORK_ATTR = "apiFramework"
        const val STATIC_RESOURCE_TAG = "StaticResource"
        const val I_FRAME_RESOURCE_TAG = "IFrameResource"
        const val HTML_RESOURCE_TAG = "HTMLResource"
        const val ICON_VIEW_TRACKING_TAG = "IconViewTracking"
    }
}
