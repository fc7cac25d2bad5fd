/*
 * Fetches a static page through the REST manager of a freshly built IInfoComponent, wrapped by
 * checkNetworkIsConnected. The request runs on the IO scheduler, results are delivered on the main
 * thread, and each response goes through checkGlobalError before being emitted unchanged.
 */
package com.norlenor.android.norlenor.ui.information.staticPages.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.StaticInformationResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class InfoModel @Inject constructor(): IInfoModel {
    val restApiManager = DaggerIInfoComponent.builder()
        .build()
        .getRestApiManager()

    override fun getInfo(type: StaticPagesValues): Observable<BaseResponse<StaticInformationResponse>> {
        return checkNetworkIsConnected(restApiManager.getInfo(type))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                serverResponse.data?.error
                // Anything checkGlobalError throws inside map turns into the stream's error, which
                // reaches the presenter's error handler instead of an emission.
                checkGlobalError(serverResponse.data)
                serverResponse
            }
    }
}
