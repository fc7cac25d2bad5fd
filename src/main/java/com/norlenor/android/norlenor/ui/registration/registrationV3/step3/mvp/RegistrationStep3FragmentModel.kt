/*
 * Implements the step-three model with one RegistrationV3Service created per instance. Each call
 * runs its request on the io scheduler and passes the response data to checkGlobalError. It then
 * unwraps data from the server envelope and delivers on the Android main thread, so subscribers
 * can update views directly.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp

import android.os.Bundle

import com.norlenor.android.norlenor.dataClasses.registration.IdentificationTypesList
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.RegistrationV3Service
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RegistrationStep3FragmentModel @Inject constructor(): IRegistrationStep3FragmentModel {

    private val service: RegistrationV3Service = createService(RegistrationV3Service::class.java, true)

    override fun registrationStep3(firstName: String?, surnameValue: String?, subNews: Int?, email: String?)
    : Observable<RegistrationStepsInfo> {
        return service.registrationStep3(firstName, surnameValue, subNews, email)
            .subscribeOn(Schedulers.io())
            .map { serverResponse ->
                serverResponse.data?.error.let { checkGlobalError(serverResponse.data) }
                serverResponse
            }
            .map<RegistrationStepsInfo> {
                val data: RegistrationStepsInfo? = it.data
                val bundle = Bundle()
                // The status is logged as it is when present; otherwise it is "error : " plus the
                // error text. For example, a null status with error "x" logs "error : x".
                bundle.putString("status", it.data?.status ?: "error : ${it.data?.error ?: ""}")
                // The event is skipped when the shared analytics instance is null.
                NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("reg_3rd_step", bundle)
              data
            }
            .observeOn(AndroidSchedulers.mainThread())

    }
    override fun getIdentList(): Observable<IdentificationTypesList> {
        return service.getIdentList()
            .subscribeOn(Schedulers.io())
            .map<IdentificationTypesList> { serverResponse ->
                serverResponse.data?.error.let { checkGlobalError(serverResponse.data) }
                serverResponse.data
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Nothing is held here that needs releasing.
     */
    override fun onDestroy() {

    }
}
