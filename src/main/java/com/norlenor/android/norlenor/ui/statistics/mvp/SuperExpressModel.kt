/*
 * Implements the model by calling SuperExpressService through checkNetworkIsConnected, running the
 * request on the IO scheduler and delivering results on the Android main thread after a global
 * error check on the payload.
 */
package com.norlenor.android.norlenor.ui.statistics.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SuperExpressResponse
import com.norlenor.android.norlenor.network.services.SuperExpressService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SuperExpressModel @Inject constructor(): ISuperExpressModel {
    val service = createService(SuperExpressService::class.java)
    override fun getSuperExpress(): Observable<BaseResponse<SuperExpressResponse>> {
        return  checkNetworkIsConnected(service.getSuperExpress())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it.data?.error
                // If checkGlobalError throws, map turns that into onError for subscribers;
                // otherwise the unchanged response goes downstream.
                checkGlobalError(it.data)
                it
            }
    }
}
