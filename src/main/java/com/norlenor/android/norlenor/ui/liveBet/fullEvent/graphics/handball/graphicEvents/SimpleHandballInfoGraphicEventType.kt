/*
 * Lists the kinds of handball info event, each pairing the title string and image resource that
 * SimpleHandballInfoGraphicEvent shows.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents

import com.norlenor.android.norlenor.R

enum class SimpleHandballInfoGraphicEventType(val titleId : Int, val imageId : Int) {
    Suspension(R.string.live_graphic_hockey_suspension, R.drawable.ic_graphic_hocckey_event_suspension),
    SuspensionOver(R.string.live_graphic_hockey_suspension_over, R.drawable.ic_graphic_hocckey_event_suspension_over),
}
