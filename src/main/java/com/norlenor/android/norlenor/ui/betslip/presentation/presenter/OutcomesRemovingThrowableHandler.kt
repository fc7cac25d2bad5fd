/*
 * Passes each Throwable it gets, unchanged, to the presenter's processThrowableOfOutcomesRemoving
 * as a (Throwable) -> Unit function.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter

class OutcomesRemovingThrowableHandler(private val presenter: BetslipPresenterImpl) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.processThrowableOfOutcomesRemoving(throwable)
    }
}
