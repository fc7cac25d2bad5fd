/*
 * Declares the callbacks a presenter uses to report back to the current-bet screen: bet lists
 * loaded or refreshed, the page count, and the success or failure of cash-out and auto-cash-out
 * requests.
 */
package com.norlenor.android.norlenor.ui.currentBet.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.BetsPerformCashOutResponse

interface ICurrentBetFragmentView : IView<ICurrentBetFragmentPresenter> {
    /**
     * Lists are typed ArrayList<Any>, so the signature does not restrict which item types they
     * carry, and page travels with each batch.
     */
    fun betsIsUploaded(bets: ArrayList<Any>, page: Int)
    fun betsIsUpdated(bets: ArrayList<Any>, page: Int)
    fun betsUploadedFailed()
    /**
     * Takes the same changeUIFlag parameter as the presenter's getOneBetCashOut.
     */
    fun getOneBetCashOutSuccess(betIdToChange: Long?, newCashOutSum: Double?, changeUIFlag: Int)
    fun getOneBetCashOutFail(messageInt: Int, changeUIFlag: Int)
    fun getPerformCashOutSuccess(performCashOutResponse: BaseResponse<BetsPerformCashOutResponse>, betIdHead: Long?)
    fun getPerformCashOutFail(messageInt: Int)
    fun setPagesCount(count: Int)
    fun setAutoCashOutSuccess()
    /**
     * Cash-out failures take an Int message, while this failure carries a String message plus a
     * list of field names.
     */
    fun setAutoCashOutFailed(errorMessage: String, errorsFieldsArray: ArrayList<String>)
    fun cancelAutoCashOutSuccess()
    fun cancelAutoCashOutFailed(errorMessage: String)
}
