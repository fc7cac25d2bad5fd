/*
 * Pairs each tennis score kind with the text matched against incoming score info and a string
 * resource used as its label.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis

import com.norlenor.android.norlenor.R

enum class ScoreType(val typeName: String, val typeNameId: Int) {
    Standard("Standard", R.string.live_graphic_tennis_standart_score),
    Ace("Ace", R.string.live_graphic_tennis_ace),
    DoubleFaultOpponent("Double fault opponent", R.string.live_graphic_tennis_double_fault_opponent_score)
}
