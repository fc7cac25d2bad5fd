/*
 * Declares what the current-bet view can ask of its presenter: load, page and refresh bets, query
 * and perform cash-outs, and set or cancel auto-cash-out, with the view and model interfaces bound
 * through the IPresenter generics.
 */
package com.norlenor.android.norlenor.ui.currentBet.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.network.response.BetResponse

/**
 * Tag string for log output from the presenter.
 */
const val CURRENT_BET_PRESENTER_LOG_TAG = "TORTAVAN_CURRENT_BET_P"

interface ICurrentBetFragmentPresenter : IPresenter<ICurrentBetFragmentView, ICurrentBetFragmentModel> {
    fun getBets(pageSize: Int = 20)
    /**
     * pageSize defaults to 20 here, as it does in the model, so both layers use the same page size
     * when callers leave it out.
     */
    fun getMoreBets(page: Int, pageSize: Int = 20)
    //Получение значения кэшАута по ставке
    fun getOneBetCashOut(betToCheckCO: BetResponse, changeUIFlag: Int)
    //Совершение кэшАута по ставке
    fun getPerformCashOut(betToCashOut: BetResponse)
    //Установка параметров авто-кэшАута
    fun setAutoCashOut(betID: Long, minAutoCashOutSum: Double?, maxAutoCashOutSum: Double?, pageSize: Int)
    //Отмена параметров авто-кэшАута
    fun cancelAutoCashOut(betID: Long, pageSize: Int)
    /**
     * isUpdate defaults to false when callers omit it.
     */
    fun getAccountCashOut(betsArrayList: ArrayList<BetResponse>, page: Int, isUpdate: Boolean = false)
    fun updateBets(pageSize: Int = 20)
}
