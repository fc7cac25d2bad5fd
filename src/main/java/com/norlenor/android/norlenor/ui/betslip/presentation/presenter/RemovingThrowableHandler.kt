/*
 * Sends each Throwable to the presenter's removingThrowing and keeps only the presenter reference.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter

class RemovingThrowableHandler(private val presenter: BetslipPresenterImpl) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.removingThrowing(throwable)
    }
}
