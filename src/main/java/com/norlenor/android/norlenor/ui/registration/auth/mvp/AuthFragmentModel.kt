package com.norlenor.android.norlenor.ui.registration.auth.mvp

import android.os.Bundle

import com.norlenor.android.norlenor.network.AuthErrorGetter
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.AuthResponse
import com.norlenor.android.norlenor.network.response.UserInfo
import com.norlenor.android.norlenor.network.services.AuthRestApiService
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AuthFragmentModel @Inject constructor() : IAuthFragmentModel {

    /**
     * One service per model instance, built when the model is created.
     */
    private val service = createService(AuthRestApiService::class.java, true)

    override fun auth(
        user: String?,
        account_number: String?,
        phone: String?,
        email: String?,
        password: String,
        event: String
    )
            : Observable<AuthResponse> {
        // Fetches on io, checks for global errors, logs the analytics event, then emits the auth
        // data on the main thread or fails with the mapped auth error.
        return checkNetworkIsConnected(
            service.auth(
                user = user,
                account_number = account_number,
                phone = phone,
                email = email,
                pass = password
            )
        )
            .subscribeOn(Schedulers.io())
            .map {
                // Runs before the ok and token checks, so global errors take priority over auth
                // errors.
                checkGlobalError(it.data)
                it
            }
            .flatMap { response ->
                val bundle = Bundle()
                // A null ok is logged as the string "null".
                bundle.putString("status", response.ok.toString())
                bundle.putString(
                    "method",
                    when {
                        // The method follows the first non-null identifier in this order; with all
                        // of them null it is reported as email.
                        user != null -> "login"
                        account_number != null -> "uid"
                        phone != null -> "phone"
                        else -> "email"
                    }
                )
                // The event is logged for failed attempts too, since it runs before the success
                // check.
                NavigationDrawerActivity.mFirebaseAnalytics?.logEvent(event, bundle)
                Observable.create<AuthResponse> { emitter ->
                    if (!emitter.isDisposed) {
                        // Success needs ok true, non-null data and a non-empty token; anything
                        // else becomes an error.
                        if (response.ok == true && response.data != null && !response.data!!.token.isNullOrEmpty()) {
                            response.data?.let { emitter.onNext(it) }
                        } else {
                            emitter.onError(
                                AuthErrorGetter.getError(
                                    (response.data?.error?.toString()
                                        ?: ""), response.data, response.data?.msgServerMessage
                                )
                            )
                        }
                        // Complete after onError does nothing, because the emitter is already
                        // terminated.
                        emitter.onComplete()
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun updateToken(uid: String): Observable<AuthResponse> {
        // The expire date is set when the call is made, before the request is even sent.
        LoginController.tokenExpireDate = TimeCheckFragmentPresenter.timeStamp
        return checkNetworkIsConnected(service.updateToken())
            .subscribeOn(Schedulers.io())
            .map {
                checkGlobalError(it.data)
                it
            }
            .map {
                // Same success rule as auth: ok true, data present, token non-empty.
                if (it.ok == true && it.data != null && !it.data!!.token.isNullOrEmpty()) {
                    it
                } else {
                    throw AuthErrorGetter.getError(
                        it.data?.error.toString(),
                        it.data
                    )
                }

            }
            .map {
                // a blocked account is logged out
                if (it.data?.info?.block_status == 1) {
                    // Logout runs on the io thread inside map; the data is still emitted
                    // afterwards.
                    NavigationDrawerActivity.activity?.get()?.logOut()
                }
                it.data
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun updateUserInfo(): Observable<UserInfo> {
        return checkNetworkIsConnected(service.getUserInfo())
            .subscribeOn(Schedulers.io())
            .map {
                checkGlobalError(it.data)
                it
            }
            .map {
                // a blocked account is logged out
                if (it.data?.block_status == 1) {
                    // A blocked user is logged out but the info is still passed downstream.
                    NavigationDrawerActivity.activity?.get()?.logOut()
                }
                it.data
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun onDestroy() {

    }


}
