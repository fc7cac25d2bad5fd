/*
 * Holds the two URLs under an icon's IconClicks element, each null when its child element is
 * absent; the constants name the container and both children.
 */
package tech.galvatix.player.components.advert.data.raw_model

class RawIconClicks(
    val iconClickThrough: String?,
    val iconClickTracking: String?
) {
    companion object {
        const val ICON_CLICKS_TAG = "IconClicks"
        const val ICON_CLICK_THROUGH_TAG = "IconClickThrough"
        const val ICON_CLICK_TRACKING_TAG = "IconClickTracking"
    }
}
