/*
 * Sends the registration step-2 request and the form request through one AuthRestApiService, each
 * wrapped by checkNetworkIsConnected. Both pipelines make the call on the IO scheduler, pass the
 * reply's data to checkGlobalError, unwrap it to AccountReplenishmentSystemResponse and deliver it
 * on the Android main thread. The model holds no subscriptions; the presenter subscribes and
 * disposes.
 */
package com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.network.services.AuthRestApiService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class DataProcessingFragmentModel @Inject constructor(): IDataProcessingFragmentModel {

    private val service = createService(
        AuthRestApiService::class.java,
        true
    )

    /**
     * The subscription flag is sent as 1 or 0, and step goes through as given, null included.
     */
    override fun registration(currency: Int, country: Int, birth_day: Int, birth_month: Int, birth_year: Int, subscription: Boolean, current_uid: Int, second_name: String, first_name: String, last_name: String, city: String, verify: String, region: Int, step: Int?): Observable<AccountReplenishmentSystemResponse> = checkNetworkIsConnected(
        service.registrationStep2(currency, country, birth_day, birth_month, birth_year, if (subscription) 1 else 0, current_uid, second_name, first_name, last_name, city, verify, region, step)
    )
        .subscribeOn(Schedulers.io())
        .map { response ->
            val accountReplenishmentSystemResponse = response.data
            accountReplenishmentSystemResponse?.error
            // If checkGlobalError throws, RxJava ends the stream with that exception and the
            // subscriber's error callback receives it.
            checkGlobalError(response.data)

            response
        }
        .map<AccountReplenishmentSystemResponse> { response ->
            response.data
        }
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Same pipeline as registration, keyed by uid. A null data field makes the unwrapping map
     * return null, which RxJava 2 turns into a NullPointerException delivered to the error
     * callback.
     */
    override fun getForm(uid: String): Observable<AccountReplenishmentSystemResponse> = checkNetworkIsConnected(
        service.getForm(uid)
    )
        .subscribeOn(Schedulers.io())
        .map { response ->
            val accountReplenishmentSystemResponse = response.data
            accountReplenishmentSystemResponse?.error
            checkGlobalError(response.data)

            response
        }
        .map<AccountReplenishmentSystemResponse> { response ->
            response.data
        }
        .observeOn(AndroidSchedulers.mainThread())

    override fun onDestroy() {
    }
}
