/*
 * Passes every ResultOf<RemovingEvent> it receives to the presenter's
 * processResultOfOutcomesRemoving. It adds no logic of its own, so any handling of the result
 * happens in the presenter.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter

import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.entity.RemovingEvent

class OutcomesRemovingResultHandler(private val presenter: BetslipPresenterImpl) :
    (ResultOf<RemovingEvent>) -> Unit {
    override fun invoke(result: ResultOf<RemovingEvent>) {
        presenter.processResultOfOutcomesRemoving(result)
    }
}
