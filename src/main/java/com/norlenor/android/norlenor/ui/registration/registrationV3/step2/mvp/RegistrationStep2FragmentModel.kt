/*
 * Sends the step-2 submission and the code request to the registration service, running the call
 * on the IO scheduler and delivering results on the main thread. Each reply goes through
 * checkGlobalError, then its status is logged to Firebase Analytics, and finally it is unwrapped
 * to its data payload. Both methods share the one service created with the model.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp

import android.os.Bundle

import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.RegistrationV3Service
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RegistrationStep2FragmentModel @Inject constructor(): IRegistrationStep2FragmentModel {

    /**
     * Built once when the model is constructed and reused by both requests.
     */
    private val service: RegistrationV3Service
            = createService(RegistrationV3Service::class.java, true)

    override fun registrationStep2(
        phone: String?,
        checkCode: String?,
        secure: String?,
        password: String?,
        promoCode: String?
    ): Observable<RegistrationStepsInfo> {
        return service.registrationStep2(phone, checkCode, secure, password, promoCode)
            .subscribeOn(Schedulers.io())
            .map { serverResponse ->
                serverResponse.data?.error
                // If this throws, the Observable ends with that error and the analytics step below
                // never runs.
                checkGlobalError(serverResponse.data)
                serverResponse
            }
            .map<RegistrationStepsInfo> { serverResponse ->
                val data = serverResponse.data
                val bundle = Bundle()
                // Example: status "ok" is logged as "ok"; a null status with error "x" logs "error
                // : x"; null data logs "error : ".
                bundle.putString("status", serverResponse.data?.status ?: "error : ${serverResponse.data?.error ?: ""}")
                // Nothing is logged while mFirebaseAnalytics is null; the submission is logged
                // under reg_2nd_step.
                NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("reg_2nd_step", bundle)
                data
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getRequestCode(
        phone: String?,
        secure: String?
    ): Observable<RegistrationStepsInfo> {
        return service.getRequestCode(phone, secure)
            .subscribeOn(Schedulers.io())
            .map { serverResponse ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                serverResponse
            }
            .map<RegistrationStepsInfo> { serverResponse ->
                val data = serverResponse.data
                val bundle = Bundle()
                bundle.putString("status", serverResponse.data?.status ?: "error : ${serverResponse.data?.error ?: ""}")
                // The code request logs the same status format, but under reg_3rd_step.
                NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("reg_3rd_step", bundle)
                data
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The model holds no subscriptions of its own, so there is nothing to release.
     */
    override fun onDestroy() {

    }
}
