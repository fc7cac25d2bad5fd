/*
 * Sends the step-one registration request and reshapes the reply. The request runs on the IO
 * scheduler. Each response is passed to checkGlobalError, its status is logged as a reg_1st_step
 * analytics event, and the inner data is then delivered on the Android main thread to the
 * presenter.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step1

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

class RegistrationStep1FragmentModel @Inject constructor() :
    IRegistrationStep1FragmentModel {

    private val service: RegistrationService = createService(RegistrationService::class.java, true)

    override fun registrationStep1(phone: String?, birthday: String?, promo: String?): Observable<RegistrationStepsInfo> =
        service.registrationStep1(phone, birthday, promo)
            .subscribeOn(Schedulers.io())
            .map { serverResponse ->
                serverResponse.data?.error.let { checkGlobalError(serverResponse.data) }
                serverResponse
            }
            .map<RegistrationStepsInfo> {
                val data = it.data

            val bundle = Bundle()
            bundle.putString(
                "status",
                data?.status ?: "error : ${data?.error ?: ""}"
            )
            // The event is skipped when the shared analytics instance is null.
            NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("reg_1st_step",bundle)

            data
        }
            .observeOn(AndroidSchedulers.mainThread())

    override fun onDestroy() {

    }
}
