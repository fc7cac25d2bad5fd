/*
 * View contract bound through IView to BetslipPresenter. It also inherits the limit dialog,
 * add-combination dialog, betslip update and mini-betslip visibility interfaces. An implementer
 * must provide all of those members in addition to the ones declared here. The members declared
 * here cover showing the big betslip, the VIP add flow with its loading and error dialogs,
 * clearing, result and freebet dialogs, and hiding the betslip.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.view

import com.tortavan.modules.features.api.basket.BetslipUpdateListenerView
import com.tortavan.modules.features.api.basket.MiniBetslipVisibilityListener
import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.BetslipPresenter
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.states.BetslipResultsUiState
import com.norlenor.android.norlenor.ui.freebets.presentation.navigator.ParcelableCheckedType
import redesign.betslip.betslipMini.IBetslipMiniOuterView

interface BetslipView : IView<BetslipPresenter>,
    LimitDialogShower,
    AddCombinationDialogShower,
    BetslipUpdateListenerView,
    MiniBetslipVisibilityListener {

    fun showBigBetslip()

    fun showSettingsErrorDialog()

    fun showAddVipDialog(
        vipBetId: Long
    )

    fun showAddVipLoadingDialog()

    fun hideAddVipLoadingDialog()

    fun showAddVipDialogError(
        message: String
    )

    fun showAddVipCommonDialogError()

    fun showClearBetslipDialog()

    /**
     * The mini betslip is exposed as a property, so callers read it from the view instead of
     * receiving it in each call.
     */
    val miniBetslip: IBetslipMiniOuterView

    fun showResulDialog(
        betslipResultsUiState: BetslipResultsUiState
    )

    /**
     * This call takes no arguments and starts a subscription, while isNeedToHideTheBetslip
     * receives the Boolean hide flag directly.
     */
    fun subscribeToNeedToHideTheBetslip()

    fun isNeedToHideTheBetslip(isNeedToHide: Boolean)

    fun showFreebetsSelectionList(
        parcelableCheckedType: ParcelableCheckedType
    )
}
