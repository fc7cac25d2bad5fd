/*
 * Sends the third registration step to RegistrationService on the IO scheduler and shapes the
 * reply for the presenter. The raw data passes checkGlobalError, a Firebase Analytics event
 * records the outcome, and the inner data is delivered on the Android main thread.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step3

import android.os.Bundle
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.RegistrationService
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RegistrationStep3FragmentModel @Inject constructor() : IRegistrationStep3FragmentModel  {

    private val service = createService(RegistrationService::class.java, true)

    override fun registrationStep3(
        login: String?,
        password: String?,
        secure: String?,
        firstName: String?,
        lastName: String?,
        secondName: String?,
        subNews: Int?,
        email: String?
    ): Observable<RegistrationStepsInfo> {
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
            .map { serverResponse ->
                serverResponse.data?.error
                // Called before unwrapping, so it sees the raw response data.
                checkGlobalError(serverResponse.data)
                serverResponse
            }
            .map<RegistrationStepsInfo> {
                val data = it.data
                val bundle = Bundle()
                // Logs status, or when status is null the text "error : " followed by the error
                // string, empty if that is null too; for example, a null status with error X logs
                // "error : X".
                bundle.putString(
                    "status",
                    it.data?.status ?: "error : ${it.data?.error ?: ""}"
                )
                NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("reg_3rd_step", bundle)
                data
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Nothing is held here to release; the returned Observable is disposed through the presenter's
     * subscriptions.
     */
    override fun onDestroy() {

    }
}
