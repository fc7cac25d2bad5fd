/*
 * Pairs each volleyball info event with the title string and image drawable that
 * SimpleInfoGraphicEvent shows. TimeoutStart and TechnicalTimeout share one image, and
 * TimeoutOver, MatchStarted and SetStarted share another. Those entries differ only in their
 * title.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.graphicEvents

import com.norlenor.android.norlenor.R

/**
 * titleId is resolved into the card's title text, and imageId is passed to setImageResource on the
 * animated image.
 */
enum class SimpleInfoGraphicEventType constructor(val titleId: Int, val imageId: Int) {
    TimeoutStart(
        R.string.live_graphic_volleyball_timeout_start,
        R.drawable.ic_graphic_basketball_timeout_start
    ),

    TimeoutOver(
        R.string.live_graphic_volleyball_timeout_over,
        R.drawable.ic_graphic_time_clock_icon
    ),


    TechnicalTimeout(
        R.string.live_graphic_volleyball_technical_timeout,
        R.drawable.ic_graphic_basketball_timeout_start
    ),

    BallInGame(
        R.string.live_graphic_volleyball_ball_in_play,
        R.drawable.ic_graphics_volleyball_ball
    ),

    MatchStarted(
        R.string.live_graphic_volleyball_match_start,
        R.drawable.ic_graphic_time_clock_icon
    ),

    SetStarted(
        R.string.live_graphic_volleyball_match_status_set_start,
        R.drawable.ic_graphic_time_clock_icon),

    ServiceError(
        R.string.live_graphic_volleyball_volley_score_service_error,
        R.drawable.ic_graphic_basketball_foul),
}
