/*
 * Predicate over fullness results: errors pass, and successes pass unless they hold AnotherEvent.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipFullnessEvents

object SubscribeOnBetslipFullnessEventsFilter :
    Function1<ResultOf<BetslipFullnessEvents>, Boolean> {
    /**
     * Keeps only real fullness transitions; errors always pass so subscribers still see failures.
     */
    override fun invoke(it: ResultOf<BetslipFullnessEvents>): Boolean {
        // The when has no else branch, so a new ResultOf case has to be handled here before this
        // compiles.
        return when (it) {
            is ResultOf.Success -> {
                // For example, Success(FromFilledToEmptyEvent) gives true and
                // Success(AnotherEvent) gives false.
                it.data !is BetslipFullnessEvents.AnotherEvent
            }
            is ResultOf.Error -> true
        }
    }
}
