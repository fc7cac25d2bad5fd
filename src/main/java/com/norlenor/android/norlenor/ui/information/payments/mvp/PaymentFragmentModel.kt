/*
 * Fetches payments from a REST service that is created once for each model instance. The request
 * runs on a new thread, and results are delivered on the Android main thread, so view code can use
 * them directly.
 */
package com.norlenor.android.norlenor.ui.information.payments.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.PaymentsResponse
import com.norlenor.android.norlenor.network.services.PaymentsRestApiService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PaymentFragmentModel @Inject constructor (): IPaymentFragmentModel {
    private val service = createService(PaymentsRestApiService::class.java)

    override fun getPaymentsData(): Observable<BaseResponse<PaymentsResponse>> {
        return checkNetworkIsConnected(service.getPaymentsData())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                serverResponse.data?.error.let { checkGlobalError(serverResponse.data) }
                serverResponse
            }
    }

}
