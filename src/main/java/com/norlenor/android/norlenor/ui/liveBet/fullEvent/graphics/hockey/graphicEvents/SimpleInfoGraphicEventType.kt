/*
 * Maps each simple hockey info event kind to the string resource shown as its title and the
 * drawable shown as its icon, both read by SimpleInfoGraphicEvent. Each drawable is used by more
 * than one kind, so on screen the kinds are told apart by their title.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norlenor.android.norlenor.R

enum class SimpleInfoGraphicEventType(@StringRes val titleId: Int, @DrawableRes val imageId: Int) {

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
    )

}
