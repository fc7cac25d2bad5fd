/*
 * Signals a betslip turning from empty to filled, the reverse, or any other change.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

sealed class BetslipFullnessEvents {
    object FromEmptyToFilledEvent : BetslipFullnessEvents()
    object FromFilledToEmptyEvent : BetslipFullnessEvents()
    object AnotherEvent : BetslipFullnessEvents()
}
