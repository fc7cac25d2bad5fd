/*
 * Sends step one of the version-3 registration to the service, passes the response data to
 * checkGlobalError, logs a reg_1st_step analytics event with its status and emits the data. The
 * network call is subscribed on the io scheduler, and results are delivered on the Android main
 * thread. The model holds nothing except the service, so onDestroy has nothing to release.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp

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

class RegistrationStep1FragmentModel
@Inject constructor() : IRegistrationStep1FragmentModel {
    override fun onDestroy() {

    }

    // Created once per model instance and reused for every step-one request that model makes.
    private val service = createService(RegistrationV3Service::class.java, true)

    override fun registrationStep1(phone: String?, birthday: String?, passwordValue: String?): Observable<RegistrationStepsInfo> {
        return service.registrationV3Step1(phone = phone, birthday = birthday, passwordValue = passwordValue)
            .subscribeOn(Schedulers.io())
            .map { serverResponse ->
                serverResponse.data?.error
                // If this throws, the analytics event below is not logged and the error goes to
                // the subscriber's error callback.
                checkGlobalError(serverResponse.data)
                serverResponse
            }
            .map<RegistrationStepsInfo> {
                val data = it.data
                val bundle = Bundle()
                // Falls back to "error : " plus the error text. For example, a null status with
                // error "x" logs "error : x", and a null error gives "error : ".
                bundle.putString("status", it.data?.status ?: "error : ${it.data?.error ?: ""}")
                NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("reg_1st_step", bundle)
                data
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
