/*
 * Contract for fetching the cash-box list as an Observable of BaseResponse, so callers can depend
 * on it instead of the REST implementation.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.managers

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.CashBoxListResponse

import io.reactivex.Observable

interface ICashBoxListRestApiManager {
    fun getCashBoxList(): Observable<BaseResponse<CashBoxListResponse>>
}
