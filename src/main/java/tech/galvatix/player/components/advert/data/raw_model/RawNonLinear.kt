/*
 * Holds one NonLinear element: attributes such as size, expanded size and minimum suggested
 * duration, one of three resource kinds, the click URLs and the ad parameters, each null when
 * absent.
 */
package tech.galvatix.player.components.advert.data.raw_model

/**
 * Sizes are Int, and scalable and maintainAspectRatio are Boolean here, so those values must
 * already be converted when the object is built, unlike in RawMediaFile, where the same attributes
 * stay strings.
 */
class RawNonLinear(
    val id: String?,
    val width: Int?,
    val height: Int?,
    val expandedWidth: Int?,
    val expandedHeight: Int?,
    val scalable: Boolean?,
    val maintainAspectRatio: Boolean?,
    val minSuggestedDuration: String?,
    val apiFramework: String?,
    val staticResource: RawStaticResource?,
    val iFrameResource: String?,
    val htmlResource: String?,
    val nonLinearClickTracking: String?,
    val nonLinearClickThrough: String?,
    val adParameters: RawAdParameters?
) {
    companion object {
        const val NON_LINEAR_TAG = "NonLinear"
        const val ID_ATTR = "id"
        const val WIDTH_ATTR = "width"
        const val HEIGHT_ATTR = "height"
        const val EXPANDED_WIDTH_ATTR = "expandedWidth"
        const val EXPANDED_HEIGHT_ATTR = "expandedHeight"
        const val SCALABLE_ATTR = "scalable"
        const val MAINTAIN_ASPECT_RATIO_ATTR = "maintainAspectRatio"
        const val MIN_SUGGESTED_DURATION_ATTR = "minSuggestedDuration"
        const val API_FRAMEWORK_ATTR = "apiFramework"
        /**
         * Same names as the RawIcon resource constants, so both classes match identical child
         * elements.
         */
        const val STATIC_RESOURCE_TAG = "StaticResource"
        const val I_FRAME_RESOURCE_TAG = "IFrameResource"
        const val HTML_RESOURCE_TAG = "HTMLResource"
        const val NON_LINEAR_CLICK_TRACKING_TAG = "NonLinearClickTracking"
        const val NON_LINEAR_CLICK_THROUGH_TAG = "NonLinearClickThrough"
        const val AD_PARAMETERS_TAG = "AdParameters"
    }
}
