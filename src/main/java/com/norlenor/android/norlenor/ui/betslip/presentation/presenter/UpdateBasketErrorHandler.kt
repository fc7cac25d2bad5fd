/*
 * Wraps the presenter as a (Throwable) -> Unit function that forwards each error to
 * onUpdateBasketError.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter

class UpdateBasketErrorHandler(private val presenter: BetslipPresenterImpl) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.onUpdateBasketError(throwable)
    }
}
