/*
 * Title strings for the text-only info events that StandartInfoGraphicEvent shows.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.basketball.graphicEvents

import com.norlenor.android.norlenor.R

enum class StandartInfoGraphicEventType(val titleId: Int) {
    Steal(R.string.live_graphic_steal),
    Rebound(R.string.live_graphic_rebound)
}
