/*
 * Declares the betslip presenter contract, joining IPresenter over BetslipView and BetslipModel
 * with the big-betslip and VIP presenter contracts. Its methods are callbacks from the view:
 * lifecycle hooks, tab and currency selection, and amount edits given as nullable Doubles. Those
 * edits apply either to the whole betslip or to one item keyed by eventId and posId. Further
 * callbacks cover item removal, clearing and navigation. Apart from the exposed current tab, no
 * shared state or call order is fixed here, so implementations decide both.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetTypeEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.FastSumEntity
import com.norlenor.android.norlenor.ui.betslip.domain.model.BetslipModel
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BigBetslipView
import com.norlenor.android.norlenor.ui.betslip.presentation.view.BetslipView

interface BetslipPresenter
    : IPresenter<BetslipView, BetslipModel>,
    BigBetslipPresenter,
    VipBetslipPresenter {

    fun onStart()

    fun onStop()

    fun onBetslipTabSelected(tab: BigBetslipView.BetslipTabTag)

    // Read-only to callers; onBetslipTabSelected is the declared way to report a new tab.
    val currentBetslipTabTag: BigBetslipView.BetslipTabTag

    fun syncItemVipChecked(eventId: Long, isChecked: Boolean)

    fun onItemVipCheckedClick(eventId: Long, isChecked: Boolean)

    fun onViewInitFinished()

    fun setBet()

    fun subscribeToNeedToHideTheBetslip()

    fun isNeedToHideTheBetslip(isNeedToHide: Boolean)

    fun onBetslipCurrencySelectedClick()

    fun onBetslipExpressCurrencySelect(betTypeEntity: BetTypeEntity)

    fun onBetInputAmountChange(newValue: Double?)

    fun onFastBetAmountClick(fastSumEntity: FastSumEntity)

    fun onBetslipItemCurrencySelect(eventId: Long, posId: Int, betTypeEntity: BetTypeEntity)

    fun onItemBetInputAmountChange(eventId: Long, posId: Int, newValue: Double?)

    fun onFastBetItemAmountClick(eventId: Long, posId: Int, fastSumEntity: FastSumEntity)

    fun onVipCheckedClick(isChecked: Boolean)

    fun onBetslipItemInputClick(eventId: Long, posId: Int)

    fun onBetslipItemRemove(eventId: Long)

    fun onNavigateToBetslipAvailableScreen()

    fun onNavigateToBetslipUnavailableScreen()

    fun onBetslipDismissed()

    fun onOutcomeClick(eventId: Long, posId: Int)

    // Both parameters have defaults, so a bare call passes false and no callback, and the
    // implementation learns whether the clear came from the confirmation dialog.
    fun onImmediateClearBetslip(isFromClearDialog: Boolean = false, afterClearingCallback: (() -> Unit)? = null)

    fun onClearBetslipButtonClick()

    fun onBetslipSystemTypeSelectClick()

    fun onItemInputDropdownClick(eventId: Long, posId: Int)

    fun onBetslipSystemCurrencySelect(betTypeEntity: BetTypeEntity)

    fun onBetslipShowFreebetSelectionList()

    fun onBetslipSettingsClick()

    fun onBetslipMiniClick()

    fun onBetslipShow()
}
