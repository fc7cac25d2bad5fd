/*
 * Maps a pair of counts to a fullness event and always wraps it in ResultOf.Success, so this step
 * never yields an error.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipFullnessEvents

object SubscribeOnBetslipFullnessEventsMapper :
    Function1<Pair<Int, Int>, ResultOf<BetslipFullnessEvents>> {
    /**
     * The pair is compared as (first, second); e.g. (3, 0) reports filled-to-empty, (0, 2)
     * empty-to-filled, (2, 5) another event.
     */
    override fun invoke(it: Pair<Int, Int>): ResultOf<BetslipFullnessEvents> {
        return when {
            // A negative first value never counts as filled: (-1, 0) falls through to
            // AnotherEvent.
            it.second == 0 && it.first >= 1 -> {
                ResultOf.Success(
                    BetslipFullnessEvents.FromFilledToEmptyEvent
                )
            }
            // (0, 0) and two positive counts match neither branch and give AnotherEvent.
            it.second >= 1 && it.first == 0 -> {
                ResultOf.Success(
                    BetslipFullnessEvents.FromEmptyToFilledEvent
                )
            }
            else -> ResultOf.Success(BetslipFullnessEvents.AnotherEvent)
        }
    }
}
