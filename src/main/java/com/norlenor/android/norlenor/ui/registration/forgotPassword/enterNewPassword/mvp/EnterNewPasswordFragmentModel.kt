/*
 * Runs the two network calls of the new-password step: resending the verification code and
 * submitting the new password, both through one RestorePasswordService. Each returns an Observable
 * that makes the request on the io scheduler, passes the response data to checkGlobalError,
 * unwraps it and delivers it on the Android main thread. When the response has no data, an empty
 * RestorePasswordData is emitted instead of null. sendCode reads the channel and the address from
 * RestorePasswordFragment's shared fields, so those must be set before it is called.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.RestorePasswordService
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.RestorePasswordFragment
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.RestorePasswordData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class EnterNewPasswordFragmentModel @Inject constructor() : IEnterNewPasswordFragmentModel {
    /**
     * Created once per model, so both calls share the same service instance.
     */
    private val service =
        createService(RestorePasswordService::class.java, true)

    /**
     * The endpoint follows RestorePasswordFragment.isPhoneRestore: when it is true, phoneOrEmail
     * goes to sendCodePhone, otherwise to sendCodeEmail.
     */
    override fun sendCode(): Observable<RestorePasswordData> =
        (if (RestorePasswordFragment.isPhoneRestore) service.sendCodePhone(RestorePasswordFragment.phoneOrEmail)
        else service.sendCodeEmail(RestorePasswordFragment.phoneOrEmail))
            .subscribeOn(Schedulers.io())
            .map { serverResponse ->
                serverResponse.data?.error
                // Runs before the data is unwrapped, so an exception thrown here reaches
                // subscribers as onError rather than as a value.
                checkGlobalError(serverResponse.data)
                serverResponse
            }
            .map { serverResponse -> serverResponse.data ?: RestorePasswordData() }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Phone and email are passed through unchanged, and either may be null.
     */
    override fun changePassword(
        phone: String?,
        email: String?,
        password: String,
        code: String
    ): Observable<RestorePasswordData> =
        service.changePassword(phone, email, password, code)
            .subscribeOn(Schedulers.io())
            .map { serverResponse ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                serverResponse
            }
            .map { serverResponse -> serverResponse.data ?: RestorePasswordData() }
            .observeOn(AndroidSchedulers.mainThread())

    override fun onDestroy() {
    }
}
