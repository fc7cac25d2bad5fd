/*
 * Presenter actions: load the program status and toggle showing all statuses.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp

interface ILoyaltyMainLogicPresenter {
    fun getProgramStatus()
    fun showAllUserStatuses(isShowAllStatuses: Boolean)
}
