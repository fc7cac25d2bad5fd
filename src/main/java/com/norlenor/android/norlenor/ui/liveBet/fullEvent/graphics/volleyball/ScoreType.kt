/*
 * Lists the kinds of volleyball point shown in the live graphic, each pairing a fixed English
 * label with a string resource id.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball

import com.norlenor.android.norlenor.R

enum class ScoreType(val typeName: String, val typeNameId: Int) {
    Standard("Standard", R.string.live_graphic_volleyball_volley_score_standart),
    Ace("Ace", R.string.live_graphic_volleyball_volley_score_ace),
    DoubleFaultOpponent("Service error", R.string.live_graphic_volleyball_volley_score_service_error)
}
