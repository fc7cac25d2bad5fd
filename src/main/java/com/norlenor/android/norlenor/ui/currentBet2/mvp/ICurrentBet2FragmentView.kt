/*
 * Declares what the current-bets screen exposes to its presenter: receiving loaded or refreshed
 * bet lists with a page count, reporting load failure, reporting success or failure of cash-out
 * checks, cash-outs and auto cash-out changes, and navigating to the updater or block screens.
 */
package com.norlenor.android.norlenor.ui.currentBet2.mvp

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.network.response.BetsPerformCashOutResponse

interface ICurrentBet2FragmentView
    : IView<ICurrentBet2FragmentPresenter> {
    fun setPagesCount(pagesCount: Int)
    // Lists are typed ArrayList<Any>, so the view must check each item's type itself.
    fun betsIsUploaded(betsArrayList: ArrayList<Any>, pagesCount: Int)
    fun betsIsUpdated(betsArrayList: ArrayList<Any>, pagesCount: Int)
    fun betsUploadedFailed()
    fun isBetsUploadedAndEmpty(): Boolean
    // Cash-out failures here carry an Int message, whereas the auto cash-out failures below carry
    // a String.
    fun getOneBetCashOutFail(messageInt: Int, isNeedChangeUI: Int)
    fun getOneBetCashOutSuccess(betIdToChange: Long?, newCashOutSum: Double?, isNeedChangeUI: Int)
    fun getPerformCashOutSuccess(
        performCashOutResponse: BaseResponse<BetsPerformCashOutResponse>,
        betIdHead: Long?
    )

    fun getPerformCashOutFail(messageInt: Int)
    fun setAutoCashOutSuccess()
    // The two arguments have the same types as the fields of MessageCashOutException.
    fun setAutoCashOutFailed(errorMessage: String, errorsFieldsArray: ArrayList<String>)
    fun cancelAutoCashOutSuccess()
    fun cancelAutoCashOutFailed(errorMessage: String)
    fun navigateToUpdaterScreen()
    fun navigateToBlockScreen()
}
