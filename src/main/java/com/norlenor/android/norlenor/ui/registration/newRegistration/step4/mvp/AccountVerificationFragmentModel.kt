/*
 * Runs the account-verification network calls as RxJava Observables. Each request from
 * AuthRestApiService or PushService is passed through checkNetworkIsConnected, subscribed on the
 * io scheduler, checked with checkGlobalError and delivered on the Android main thread. The form,
 * callback-request and password-change calls unwrap the response to its
 * AccountReplenishmentSystemResponse body. The news and push calls emit the whole BaseResponse
 * envelope instead. The callback request also logs an analytics event on its way through, and the
 * model keeps no state besides the two services.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp

import android.os.Bundle
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.StatusResponse
import com.norlenor.android.norlenor.network.services.AuthRestApiService
import com.norlenor.android.norlenor.network.services.PushService
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AccountVerificationFragmentModel @Inject constructor(

) : IAccountVerificationFragmentModel {

    /**
     * Both services are created once per model instance; pushService serves the push
     * subscription.
     */
    private val service = createService(AuthRestApiService::class.java, true)
    private val pushService = createService(PushService::class.java, true)

    /**
     * The body is unwrapped only after the error check. RxJava 2 does not allow map to return
     * null, so a response whose data is null ends the stream in onError instead of emitting.
     */
    override fun getForm(): Observable<AccountReplenishmentSystemResponse> {
        return checkNetworkIsConnected(service.getAccountVerificationForm())
            .subscribeOn(Schedulers.io())
            .map {
                it.data?.error
                // An exception thrown here is turned into onError by map, so a rejected response
                // never reaches the unwrapping step.
                checkGlobalError(it.data)
                it
            }
            .map<AccountReplenishmentSystemResponse> { it.data }
            .observeOn(AndroidSchedulers.mainThread())
    }


    override fun getRequest(type: Int, login: String, date: String, phone: String): Observable<AccountReplenishmentSystemResponse> {
        return checkNetworkIsConnected(service.accountSendCallbackRequest(type, login, date, phone))
            .subscribeOn(Schedulers.io())
            .map {
                it.data?.error
                checkGlobalError(it.data)
                it
            }
            .map<AccountReplenishmentSystemResponse> {
                // This map runs on the io thread before observeOn, logging one event per response
                // and then passing the body on unchanged.
                val answer = it.data
                val bundle = Bundle()
                bundle.putString("type", type.toString())
                // status falls back from success to an error text, e.g. success null and error
                // "expired" gives "error : expired".
                bundle.putString("status", it.data?.success ?: "error : ${it.data?.error ?: ""}")
                NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("reg_callback", bundle)
                answer
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun changePassword(password: String, newPassword: String, passwordRepeat: String): Observable<AccountReplenishmentSystemResponse> {
        return checkNetworkIsConnected(service.changePassword(password, newPassword, passwordRepeat))
            .subscribeOn(Schedulers.io())
            .map {
                it.data?.error
                checkGlobalError(it.data)
                it
            }
            .map<AccountReplenishmentSystemResponse> { it.data }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Subscriptions are held by the presenter, so the model has nothing to release.
     */
    override fun onDestroy() {}

    override fun subscribeNews(sub: Int): Observable<BaseResponse<StatusResponse>> {
        // Here observeOn precedes map, so checkGlobalError runs on the main thread, and the full
        // envelope is emitted rather than its data.
        return checkNetworkIsConnected(service.subscribeNews(sub))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                checkGlobalError(serverResponse.data)
                serverResponse
            }
    }

    override fun subscribePush(): Observable<BaseResponse<StatusResponse>> {
        // push_token is read when this method is called, so a token set later is not picked up by
        // an Observable already built.
        return checkNetworkIsConnected(pushService.sendToken(LoginController.push_token))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                checkGlobalError(serverResponse.data)
                serverResponse
            }
    }

    override fun unsubscribePush(): Observable<BaseResponse<StatusResponse>> {
        return checkNetworkIsConnected(pushService.unsubToken(LoginController.push_token))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                checkGlobalError(serverResponse.data)
                serverResponse
            }
    }
}
