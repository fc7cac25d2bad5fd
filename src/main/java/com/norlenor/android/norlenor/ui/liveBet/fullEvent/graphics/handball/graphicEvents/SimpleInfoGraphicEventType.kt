/*
 * Pairs each basic timing event with the string resource shown as the card title and the drawable
 * shown as its image. SimpleInfoGraphicEvent reads these through titleId and imageId. Several
 * entries share the same drawable and differ only in their title.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents

import com.norlenor.android.norlenor.R

enum class SimpleInfoGraphicEventType(
    val titleId: Int,
    val imageId: Int

) {
    TimeOutStart(
        R.string.live_graphic_hockey_timeout_start,
        R.drawable.ic_graphic_basketball_timeout_start
    ),
    TimeOutOver(
        R.string.live_graphic_hockey_timeout_over,
        R.drawable.ic_graphic_time_clock_icon
    ),
    TimeStart(
        R.string.live_graphic_hockey_time_start_stop_1,
        R.drawable.ic_graphic_time_clock_icon
    ),
    TimeStop(
        R.string.live_graphic_hockey_time_start_stop_0,
        R.drawable.ic_graphic_basketball_timeout_start
    ),
    MatchStart(
        R.string.live_graphic_hockey_match_status_match_start,
        R.drawable.ic_graphic_time_clock_icon
    ),
}
