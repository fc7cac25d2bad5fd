/*
 * Loyalty main screen view: it shows mapped status items, toggles a loading state and displays an
 * error message that may be null.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem

interface ILoyaltyMainView : IView<ILoyaltyMainPresenter> {

    fun showProgramStatuses(data: List<ILoyaltyDataItem>)
    fun showLoadingView()
    fun hideLoadingView()
    fun showError(errorMessage: String?)

}
