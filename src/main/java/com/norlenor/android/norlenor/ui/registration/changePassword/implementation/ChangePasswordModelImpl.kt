/*
 * Sends a password change request through the auth REST service and turns the wrapped server reply
 * into a stream of the inner response. The request passes through the connection checker's
 * afterCheckConnection wrapper, runs on the IO scheduler and goes through the server error
 * checker. It is then unwrapped to its data and delivered on the Android main thread.
 */
package com.norlenor.android.norlenor.ui.registration.changePassword.implementation

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnection
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.network.services.AuthRestApiService
import com.norlenor.android.norlenor.ui.registration.changePassword.base.IChangePasswordModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ChangePasswordModelImpl @Inject constructor(
    private val networkConnectionChecker: NetworkConnectionChecker,
    private val serverErrorChecker: ServerErrorChecker
): IChangePasswordModel {

    /**
     * The service is built once with the model and reused for every request.
     */
    private val service: AuthRestApiService = createService(AuthRestApiService::class.java, true)

    override fun changePassword(
        password: String,
        newPassword: String,
        passwordRepeat: String
    ): Observable<AccountReplenishmentSystemResponse> {
        // subscribeOn keeps the network work off the main thread, while the final observeOn lets
        // subscribers touch views directly.
        return networkConnectionChecker.afterCheckConnection(service.changePassword(password, newPassword, passwordRepeat))
            .subscribeOn(Schedulers.io())
            .map { serverResponse: BaseResponse<AccountReplenishmentSystemResponse> ->
                serverResponse.data?.error
                // If checkError throws, Rx turns it into onError, so the unwrapping map below is
                // skipped and the subscriber's error branch runs.
                serverErrorChecker.checkError(serverResponse.data)
                serverResponse
            }
            .map<AccountReplenishmentSystemResponse> {
                it.data
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
