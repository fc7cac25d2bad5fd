/*
 * Sends the third registration request to the server and prepares its result for the presenter.
 * The call is subscribed on the IO scheduler, so both map steps run off the main thread. The first
 * map checks the response data with checkGlobalError, and the second logs an analytics event and
 * unwraps the response data. Results are then delivered on the main thread.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step3

import android.annotation.SuppressLint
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

class RegistrationStep3FragmentModel @Inject constructor() :
    IRegistrationStep3FragmentModel {
    override fun onDestroy() {

    }

    /**
     * Created once per model instance, when the model is constructed.
     */
    private val service: RegistrationService =
        createService(RegistrationService::class.java, true)

    @SuppressLint("CheckResult")
    override fun registrationStep3(
        login: String?,
        password: String?,
        secure: String?,
        firstName: String?,
        lastName: String?,
        secondName: String?,
        subNews: Int?,
        email: String?
    ): Observable<RegistrationStepsInfo?> {
        return service.registrationStep3(
            login,
            password,
            secure,
            firstName,
            lastName,
            secondName,
            subNews,
            email
        )
            .subscribeOn(Schedulers.io())
            .map {
                it.data?.error
                checkGlobalError(it.data as ErrorDataResponse?)
                it
            }
            .map {
                val data = it.data
                val bundle = Bundle()
                // Logs the status, or a text built from the error when the status is null; for
                // example, status null and error "x" gives "error : x".
                bundle.putString("status", it.data?.status ?: "error : ${it.data?.error ?: ""}")
                NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("reg_3rd_step", bundle)
                data
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
