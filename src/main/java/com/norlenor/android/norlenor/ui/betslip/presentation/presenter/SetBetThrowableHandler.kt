/*
 * Wraps the presenter as a (Throwable) -> Unit function that forwards each error to
 * processThrowableErrorSetBet.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter

class SetBetThrowableHandler(private val presenter: BetslipPresenterImpl) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.processThrowableErrorSetBet(throwable)
    }
}
