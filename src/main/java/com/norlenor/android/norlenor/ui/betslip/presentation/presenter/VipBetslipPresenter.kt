/*
 * Declares one operation that adds a VIP bet by vipBetId, together with a needClearBetslip flag.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter

interface VipBetslipPresenter {
    fun addVipBetToBetslip(vipBetId: Long, needClearBetslip: Boolean)
}
