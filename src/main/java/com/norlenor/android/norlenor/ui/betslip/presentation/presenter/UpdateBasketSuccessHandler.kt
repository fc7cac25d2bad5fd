/*
 * Hands each BetslipUiState it receives, unchanged, to the presenter's onUpdateBasketSuccess,
 * which lets that method be passed as a (BetslipUiState) -> Unit.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter

import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.states.BetslipUiState

class UpdateBasketSuccessHandler(private val presenter: BetslipPresenterImpl) :
    (BetslipUiState) -> Unit {
    override fun invoke(uiState: BetslipUiState) {
        presenter.onUpdateBasketSuccess(uiState)
    }
}
