/*
 * Supplies the cash-box list as an RxJava Observable by passing the call straight to a
 * CashBoxListService built through createService; nothing here subscribes, schedules or handles
 * errors.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.managers

import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.CashBoxListResponse
import com.norlenor.android.norlenor.network.services.CashBoxListService

import io.reactivex.Observable

import javax.inject.Inject

class CashBoxListRestApiManager @Inject constructor(): ICashBoxListRestApiManager {

    val service = createService(CashBoxListService::class.java)

    override fun getCashBoxList(): Observable<BaseResponse<CashBoxListResponse>> {
        return service.getCashBox()
    }
}
