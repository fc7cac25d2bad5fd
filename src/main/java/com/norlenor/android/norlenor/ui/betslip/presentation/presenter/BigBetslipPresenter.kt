/*
 * Declares a presenter contract with attach and detach calls for an IBetslipOuterView, plus a
 * mutable, nullable betslip view property.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter

import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.IBetslipOuterView

interface BigBetslipPresenter {
    fun attachView(view: IBetslipOuterView)
    fun detachView(view: IBetslipOuterView)
    var betslip: IBetslipOuterView?
}
