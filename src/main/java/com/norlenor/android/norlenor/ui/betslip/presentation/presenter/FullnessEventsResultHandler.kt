/*
 * Gives the presenter's processResultOfBetslipFullnessEvents the shape
 * (ResultOf<BetslipFullnessEvents>) -> Unit, so it can be passed where a result consumer is
 * expected. It adds no logic and only keeps the presenter reference.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter

import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipFullnessEvents

class FullnessEventsResultHandler(private val presenter: BetslipPresenterImpl) :
    (ResultOf<BetslipFullnessEvents>) -> Unit {
    override fun invoke(result: ResultOf<BetslipFullnessEvents>) {
        presenter.processResultOfBetslipFullnessEvents(result)
    }
}
