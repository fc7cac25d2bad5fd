/*
 * Lists the extra-time event kinds, each mapped to the string resource that
 * StandartHandballInfoGraphicEvent shows as its title.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents

import com.norlenor.android.norlenor.R

enum class StandartHandballInfoGraphicEventType(
    val titleId: Int
) {
    Overtime(R.string.live_graphic_hockey_overtime),
    AfterOt(R.string.live_graphic_hockey_after_ot)
}
