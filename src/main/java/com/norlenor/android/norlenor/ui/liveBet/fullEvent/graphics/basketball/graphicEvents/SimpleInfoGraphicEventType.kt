/*
 * Lists the simple info events with the title string and icon drawable that each one shows;
 * SimpleInfoGraphicEvent reads both fields when it plays.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents

import com.norlenor.android.norlenor.R

enum class SimpleInfoGraphicEventType(val titleId: Int, val imageId: Int) {
    TimeOutStart(R.string.live_graphic_time_out_start, R.drawable.ic_graphic_basketball_timeout_start),
    TimeOutOver(R.string.live_graphic_time_out_start,R.drawable.ic_graphic_time_clock_icon),
    Foul(R.string.live_graphic_foul, R.drawable.ic_graphic_basketball_foul),
    /**
     * Turnover, FaceOff and Missed share the same ball icon and differ only in their title.
     */
    Turnover(R.string.live_graphic_turnover, R.drawable.ic_graphics_basket_ball),
    FaceOff(R.string.live_graphic_face_off, R.drawable.ic_graphics_basket_ball),
    Missed(R.string.live_graphic_missed, R.drawable.ic_graphics_basket_ball)
}
