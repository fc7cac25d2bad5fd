/*
 * Supplies the cash box list request to the presenter. The call from the REST manager passes
 * through checkNetworkIsConnected, runs on the IO scheduler and delivers on the main thread. Each
 * response is handed to checkGlobalError and then passed on unchanged.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.CashBoxListResponse
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.managers.CashBoxListRestApiManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CashBoxListModel @Inject constructor() : ICashBoxListModel {

    /**
     * Built from a new component instance rather than injected into this model.
     */
    val restApiManager: CashBoxListRestApiManager = DaggerICashBoxListComponent.builder().build().getRestApiManager()

    override val cashBoxList: Observable<BaseResponse<CashBoxListResponse>>
        get() {
            return checkNetworkIsConnected(restApiManager.getCashBoxList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    val errorCashBoxList = it.data?.error
                    checkGlobalError(it.data)
                    it
                }
        }
}
