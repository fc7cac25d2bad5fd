/*
 * Wraps the authentication and push REST services in RxJava Observables for the account
 * verification screen. Each method builds a service call and passes it through
 * checkNetworkIsConnected. It then subscribes on the IO scheduler, delivers results on the Android
 * main thread and runs checkGlobalError on each response body. The form, callback-request and
 * password calls unwrap the body to AccountReplenishmentSystemResponse, while the subscription
 * calls return the whole BaseResponse.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step4.mvp

import android.content.Context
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

/**
 * Built by Dagger through the empty injected constructor, and both services are created once per
 * instance when it is constructed.
 */
class AccountVerificationFragmentModel @Inject constructor() : IAccountVerificationFragmentModel {

    private val service: AuthRestApiService = createService(AuthRestApiService::class.java, true)
    private val pushService = createService(PushService::class.java, true)

    override fun onDestroy() {
    }

    /**
     * Both map steps sit between subscribeOn and observeOn, so checkGlobalError and the unwrapping
     * run on the IO thread before the body reaches the main thread.
     */
    override fun getForm(): Observable<AccountReplenishmentSystemResponse> {
        return checkNetworkIsConnected(service.getAccountVerificationForm())
            .subscribeOn(Schedulers.io())
            .map { serverResponse ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                serverResponse
            }
            .map<AccountReplenishmentSystemResponse> { it.data }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends the callback request with the given type, login, date and phone, and reports the
     * outcome to analytics once the response arrives.
     */
    override fun getRequest(type: Int, login: String, date: String, phone: String): Observable<AccountReplenishmentSystemResponse> {
        return checkNetworkIsConnected(service.accountSendCallbackRequest(type, login, date, phone))
            .subscribeOn(Schedulers.io())
            .map { serverResponse ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                serverResponse
            }
            .map<AccountReplenishmentSystemResponse> { it ->
                return@map it.data.apply {
                    val bundle = Bundle()
                    // The numeric type is stored as text, so type 2 is logged as "2".
                    bundle.putString("type", type.toString())
                    // Records the success text if present, otherwise an error string: with success
                    // null and error "x" the value is "error : x", and with both null only the
                    // prefix remains.
                    bundle.putString("status", it.data?.success?:"error : ${it.data?.error?:""}")
                    // The safe call skips logging while the shared analytics instance is null.
                    NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("reg_callback", bundle)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun changePassword(password: String, newPassword: String, passwordRepeat: String): Observable<AccountReplenishmentSystemResponse> {
        return checkNetworkIsConnected(service.changePassword(password, newPassword, passwordRepeat))
            .subscribeOn(Schedulers.io())
            .map { serverResponse ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                serverResponse
            }
            .map<AccountReplenishmentSystemResponse> { it.data }
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Unlike the methods above, observeOn comes before map here, so checkGlobalError runs on the
     * main thread and the full BaseResponse is passed on without unwrapping.
     */
    override fun subscribeNews(sub: Int): Observable<BaseResponse<StatusResponse>> {
        return checkNetworkIsConnected(service.subscribeNews(sub))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                serverResponse
            }

    }

    override fun subscribePush(): Observable<BaseResponse<StatusResponse>> {
        // The push token is read from LoginController when this method is called, not later when
        // the Observable is subscribed.
        return checkNetworkIsConnected(pushService.sendToken(LoginController.push_token))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                serverResponse
            }
    }

    override fun unsubscribePush(): Observable<BaseResponse<StatusResponse>> {
        // Uses the same token source and thread order as subscribePush but sends the token to the
        // unsubscribe endpoint.
        return checkNetworkIsConnected(pushService.unsubToken(LoginController.push_token))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                serverResponse
            }
    }
}
