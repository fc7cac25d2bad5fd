/*
 * Full presenter type joining the base view and model binding with the logic and navigation
 * actions.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface ILoyaltyMainPresenter :
    IPresenter<ILoyaltyMainView, ILoyaltyMainModel>,
    ILoyaltyMainLogicPresenter,
    ILoyaltyMainNavigationPresenter{
}
