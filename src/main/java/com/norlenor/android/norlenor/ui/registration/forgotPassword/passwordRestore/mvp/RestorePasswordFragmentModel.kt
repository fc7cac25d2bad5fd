/*
 * Requests a restore code by email or by phone and exposes each reply as a stream of
 * RestorePasswordData. Both methods run the same pipeline. The network call runs on the IO
 * scheduler, and the reply data passes through checkGlobalError. The data is then unwrapped and
 * delivered on the main thread, so the presenter can update the view directly.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.RestorePasswordService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RestorePasswordFragmentModel @Inject constructor() :
    IRestorePasswordFragmentModel {
    private val service =
        createService(RestorePasswordService::class.java, true)

    override fun getCodeEmail(email: String): Observable<RestorePasswordData> {
        return service.sendCodeEmail(email)
            .subscribeOn(Schedulers.io())
            .map {
                it.data?.error
                // An exception thrown inside map reaches the subscriber as onError, not as a
                // value.
                checkGlobalError(it.data)
                it
            }
            .map {
                // A null data field becomes a default object with st 4, so the stream still emits
                // a value that the presenter reports as a failure.
                it.data ?: RestorePasswordData() }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCodePhone(phone: String): Observable<RestorePasswordData> {
        return service.sendCodePhone(phone)
            .subscribeOn(Schedulers.io())
            .map {
                it.data?.error
                checkGlobalError(it.data)
                it
            }
            .map {
                it.data ?: RestorePasswordData() }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun onDestroy() {

    }
}
