package tech.galvatix.player.components.advert.domain.model

/**
 * The element within each <Linear> element is used to provide URIs to third-party tracking resources;
 * the tracking events are associated with the portion of the video specified
 * by the event attribute.
 *
 * The <Tracking> element has the following attributes:
 *      event- indicates the portion of the video to which the tracking event corresponds.
 *
 * The available values for <Tracking> element's event attribute are:
 *      creativeView   - when the ad begins playing linear video
 *      start          - when the ad begins playing linear video
 *      firstQuartile  - when the first quarter of the ad has played
 *      midpoint       - when the second quarter of the ad has played
 *      thirdQuartile  - when the third quarter of the ad has played
 *      complete       - when the ad has played to completion
 *      mute           - when the ad's volume is muted to zero
 *      unmute         - when the ad's volume is un-muted
 *      pause          - when the ad video has been paused
 *      rewind         - when the user navigates back within the video
 *      resume         - when the ad comes back from a paused state
 *      fullscreen     - when the player is maximized to full screen
 *      exitfullscreen - when the player is reduced from full screen to a smaller size
 *      closeLinear    - when any portion of an ad creative is closed
 *      skip           - when the viewer clicks on a skip button
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE)
internal annotation class TrackingEvents {

    /**
     * These values are compared verbatim against the event attribute, so each must keep the exact
     * spelling and case used in the VAST markup.
     */
    companion object {

        internal const val CREATIVE_VIEW = "creativeView"

        internal const val START = "start"

        internal const val FIRST_QUARTILE = "firstQuartile"

        internal const val MIDPOINT = "midpoint"

        internal const val THIRD_QUARTILE = "thirdQuartile"

        internal const val COMPLETE = "complete"

        internal const val MUTE = "mute"

        internal const val UNMUTE = "unmute"

        internal const val PAUSE = "pause"

        internal const val REWIND = "rewind"

        internal const val RESUME = "resume"

        internal const val FULLSCREEN = "fullscreen"

        internal const val EXIT_FULLSCREEN = "exitfullscreen"

        internal const val CLOSE_LINEAR = "closeLinear"

        internal const val SKIP = "skip"

        /**
         * Matching is exact and case-sensitive, so "Start" or "FirstQuartile" is rejected; null
         * also falls to else and returns false.
         */
        fun isSupportedTrackingEvents(trackingEvents: String?): Boolean =
            when (trackingEvents) {
                // Every constant above must appear in this list, or that event is treated as
                // unsupported even though it has a name here.
                CREATIVE_VIEW,
                START,
                FIRST_QUARTILE,
                MIDPOINT,
                THIRD_QUARTILE,
                COMPLETE,
                MUTE,
                UNMUTE,
                PAUSE,
                REWIND,
                RESUME,
                FULLSCREEN,
                EXIT_FULLSCREEN,
                CLOSE_LINEAR,
                SKIP -> true
                else -> false
            }
    }
}
