/*
 * Wraps both service calls the same way: checkNetworkIsConnected first, then work on the IO
 * scheduler, then delivery on the Android main thread. Each response goes through checkGlobalError
 * inside map before the subscriber sees it. RxJava turns any exception thrown in that map into
 * onError, so the presenter's error handler receives such failures. The only state is the service
 * instance.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.ErrorDataResponse
import com.norlenor.android.norlenor.network.response.SuperExpressResponseOne
import com.norlenor.android.norlenor.network.services.SuperExpressService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SuperExpressItemModel @Inject constructor() : ISuperExpressItemModel {

    /**
     * Created once per model instance and reused by both requests.
     */
    val service = createService(SuperExpressService::class.java, true)

    override fun getSuperExpressItem(id: Int?): Observable<BaseResponse<SuperExpressResponseOne>> {
        return checkNetworkIsConnected(service.getSuperExpressOne(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                val result = serverResponse.data
                result?.error
                // An exception here, from the cast or from the check, ends the stream with onError
                // instead of emitting the response.
                checkGlobalError(serverResponse.data as ErrorDataResponse?)
                serverResponse
            }
    }

    override fun setSuperExpress(
        id: Int?,
        betInfo: HashMap<String, String>
    ): Observable<BaseResponse<SuperExpressResponseOne>> {
        // Same scheduling and global check as getSuperExpressItem; betInfo is handed to the
        // service unchanged.
        return checkNetworkIsConnected(service.setSuperExpress(id, betInfo))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { serverResponse ->
            val result = serverResponse.data
            result?.error
            checkGlobalError(serverResponse.data as ErrorDataResponse?)
            serverResponse
        }
    }
}
