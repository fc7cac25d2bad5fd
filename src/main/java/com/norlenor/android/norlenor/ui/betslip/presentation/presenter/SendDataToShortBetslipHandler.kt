/*
 * Passes each BetslipEntity it receives to the presenter's
 * sendDataToShortBetslipDataForFreebetsRepository, which gives that method the shape
 * (BetslipEntity) -> Unit.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter

import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipEntity

class SendDataToShortBetslipHandler(private val presenter: BetslipPresenterImpl) :
    (BetslipEntity) -> Unit {
    override fun invoke(betslipData: BetslipEntity) {
        presenter.sendDataToShortBetslipDataForFreebetsRepository(betslipData)
    }
}
