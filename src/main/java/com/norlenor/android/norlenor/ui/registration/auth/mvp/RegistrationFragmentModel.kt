/*
 * Sends the registration network calls through one AuthRestApiService. Each request is wrapped in
 * checkNetworkIsConnected and subscribed on the io scheduler. Its payload then goes through
 * checkGlobalError, is cast to the expected response type, and is delivered on the Android main
 * thread, so a presenter can update views straight from the results.
 */
package com.norlenor.android.norlenor.ui.registration.auth.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.network.response.StatusResponse
import com.norlenor.android.norlenor.network.services.AuthRestApiService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RegistrationFragmentModel @Inject constructor() : IRegistrationFragmentModel {

    /**
     * Created when the model is constructed, and shared by all three requests.
     */
    private val service: AuthRestApiService = createService(AuthRestApiService::class.java, true)

    override fun getRegistrationForm(): Observable<AccountReplenishmentSystemResponse> {
        return checkNetworkIsConnected(service.getRegForm())
            .subscribeOn(Schedulers.io())
            .map {
                it.data?.error
                // The cast in the next step is unchecked in effect: a null payload or one of
                // another type fails the stream with an exception, which reaches the subscriber's
                // error path.
                checkGlobalError(it.data)
                it
            }
            .map { it.data as AccountReplenishmentSystemResponse }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getRegistrationPhone(
        phone: String?,
        login: String?,
        email: String?,
        firstName: String?,
        secondName: String?,
        lastName: String?
    ): Observable<StatusResponse> {
        // The service call takes email last, after the three name fields, which differs from this
        // method's own parameter order.
        return checkNetworkIsConnected(
            service.getPhoneCode(
                phone,
                login,
                firstName,
                secondName,
                lastName,
                email
            )
        )
            .subscribeOn(Schedulers.io())
            .map {
                it.data?.error
                checkGlobalError(it.data)
                it
            }
            .map { it.data as StatusResponse }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun registration(
        phone: String?,
        login: String?,
        email: String?,
        password: String?,
        verify_code: String?,
        step: Int,
        agree_bets: Int
    ): Observable<AccountReplenishmentSystemResponse> {
        // password fills two consecutive parameters of service.registration; step and agree_bets
        // are forwarded as given.
        return checkNetworkIsConnected(
            service.registration(
                phone,
                login,
                email,
                password,
                password,
                verify_code,
                step,
                agree_bets
            )
        )
            .subscribeOn(Schedulers.io())
            .map {
                it.data?.error
                checkGlobalError(it.data)
                it
            }
            .map { it.data as AccountReplenishmentSystemResponse }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The model holds no subscriptions or other resources, so there is nothing to release.
     */
    override fun onDestroy() {}
}
