/*
 * Performs the registration step 1 network call. The request runs on the IO scheduler, each
 * response passes through checkGlobalError, and its data is unwrapped and reported to analytics.
 * Results are delivered on the Android main thread. The service is created once per model instance
 * and reused for every call.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step1

import android.os.Bundle

import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.services.RegistrationService
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RegistrationStep1FragmentModel @Inject constructor() :
    IRegistrationStep1FragmentModel {
    private val service = createService(RegistrationService::class.java, true)

    override fun onDestroy() {}

    override fun registrationStep1(phone: String, birthday: String): Observable<RegistrationStepsInfo> =
        service.registrationStep1(phone, birthday, null)
            .subscribeOn(Schedulers.io())
            .map { serverResponse: BaseResponse<RegistrationStepsInfo> ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                return@map serverResponse
            }
            .map<RegistrationStepsInfo> {item->
                item.data.also {
                    val bundle = Bundle()
                    // Logs the server status, or "error : " followed by the error text when the
                    // status is null; for example, a null status with error "x" gives "error : x".
                    val status = item.data?.status ?: "error : ${item.data?.error ?: ""}"
                    bundle.putString("status", status)
                    // The event is logged only when the shared analytics instance is non-null.
                    NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("reg_1st_step", bundle)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
}
