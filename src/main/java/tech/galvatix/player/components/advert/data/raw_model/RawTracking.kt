/*
 * Pairs a tracking event name with its URL; as a data class, two entries with the same event and
 * URL compare equal.
 */
package tech.galvatix.player.components.advert.data.raw_model

data class RawTracking(
    val event: String?,
    val url: String?
) {
    companion object {
        const val TRACKING_EVENTS_TAG = "TrackingEvents"
        const val TRACKING_EVENT_ATTR = "event"
        const val TRACKING_TAG = "Tracking"
    }
}
