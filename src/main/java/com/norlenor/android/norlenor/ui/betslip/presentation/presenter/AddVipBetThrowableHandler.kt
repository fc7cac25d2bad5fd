/*
 * Wraps the presenter as a (Throwable) -> Unit function that hands each add-VIP-bet error to
 * processAddVipBetThrowable.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter

class AddVipBetThrowableHandler(private val presenter: BetslipPresenterImpl) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.processAddVipBetThrowable(throwable)
    }
}
