/*
 * Calls the registration service, runs the shared error check on each response, logs an analytics
 * event with the response status, and passes the response data on. Both methods use this same
 * pipeline and differ only in the service call and the event name.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step2.mvp

import android.os.Bundle

import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.ErrorDataResponse
import com.norlenor.android.norlenor.network.services.RegistrationService
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RegistrationStep2FragmentModel @Inject constructor() : IRegistrationStep2FragmentModel {
    /**
     * Created once per model object and shared by both methods.
     */
    private val service = createService(RegistrationService::class.java, true)

    override fun onDestroy() {}

    override fun registrationStep2(
        phone: String?,
        checkCode: String?,
        secure: String?
    ): Observable<RegistrationStepsInfo> {
        // subscribeOn covers the whole chain, so the service call, the error check and the
        // analytics logging all run on the io thread; observeOn then moves delivery to the main
        // thread.
        return service.registrationStep2(phone, checkCode, secure).subscribeOn(Schedulers.io())
            .map { serverResponse ->
                // the global error check runs for every response
                serverResponse.data?.error
                    .let { checkGlobalError(serverResponse.data as? ErrorDataResponse) }
                serverResponse
            }.map<RegistrationStepsInfo> {
                // Inside apply, it still refers to the server response, while the value passed
                // down the stream is its data object.
                it.data.apply {
                    val bundle = Bundle()
                    // With no status the logged value becomes error text: a null status with error
                    // "timeout" gives "error : timeout", and both null give "error : ".
                    bundle.putString("status",
                            it.data?.status
                                ?: "error : ${it.data?.error?:""}")
                    // Logging is skipped when the shared analytics instance is null.
                    NavigationDrawerActivity.mFirebaseAnalytics?.logEvent(
                        "reg_2nd_step",
                        bundle
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCode(secure: String?): Observable<RegistrationStepsInfo> {
        return service.getCode(secure).subscribeOn(Schedulers.io())
            .map { serverResponse ->
                // the global error check runs for every response
                serverResponse.data?.error
                    .let { checkGlobalError(serverResponse.data as? ErrorDataResponse) }
                serverResponse
            }.map<RegistrationStepsInfo> {
                it.data.apply {
                    val bundle = Bundle()
                    bundle.putString("status",
                            it.data?.status
                                    ?: "error : ${it.data?.error?:""}")
                    NavigationDrawerActivity.mFirebaseAnalytics?.logEvent(
                        "reg_3rd_step",
                        bundle
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
