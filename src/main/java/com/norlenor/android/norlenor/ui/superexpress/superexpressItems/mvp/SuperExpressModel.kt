/*
 * Fetches super express data through a service built by createService and passes the call through
 * checkNetworkIsConnected. The work runs on the IO scheduler and is delivered on the Android main
 * thread. Each response then passes through checkGlobalError before it is emitted.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpressItems.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SuperExpressResponse
import com.norlenor.android.norlenor.network.services.SuperExpressService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SuperExpressModel
@Inject constructor(): ISuperExpressModel {

    val service: SuperExpressService = createService(SuperExpressService::class.java)

    override fun getSuperExpress(): Observable<BaseResponse<SuperExpressResponse>> {
        return checkNetworkIsConnected(service.getSuperExpress())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                serverResponse.data?.error
                // Because map comes after observeOn, this check runs on the main thread; anything
                // it throws ends the stream and reaches the subscriber's error handler instead of
                // a value.
                checkGlobalError(serverResponse.data)
                return@map serverResponse
            }
    }

}
