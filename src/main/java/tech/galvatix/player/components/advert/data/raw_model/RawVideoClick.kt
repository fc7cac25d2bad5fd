/*
 * Holds a linear creative's click URLs: at most one ClickThrough, while ClickTracking and
 * CustomClick may repeat and so are lists.
 */
package tech.galvatix.player.components.advert.data.raw_model

class RawVideoClick(
    val clickThrough: RawVideoClickItem?,
    val clickTracking: List<RawVideoClickItem>?,
    val customClick: List<RawVideoClickItem>?
) {
    companion object {
        const val CLICK_THROUGH_TAG = "ClickThrough"
        const val CLICK_TRACKING_TAG = "ClickTracking"
        const val CUSTOM_CLICK_TAG = "CustomClick"
    }
}
