/*
 * Lists the text-only hockey notices and the title string each one shows through
 * StandartHockeyInfoGraphicEvent.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents

import androidx.annotation.StringRes
import com.norlenor.android.norlenor.R

enum class StandartHockeyInfoGraphicEventType (@StringRes val titleId: Int) {

    Overtime  (R.string.live_graphic_hockey_overtime),
    AfterOt (R.string.live_graphic_hockey_after_ot)

}
