/*
 * Implements step three of registration. It sends the user's name, surname, subNews value and
 * email through RegistrationV3Service, checks the reply with checkGlobalError, logs a Firebase
 * Analytics event and emits the reply's data on the main thread.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp

import android.os.Bundle

import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.services.RegistrationV3Service
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RegistrationStep3FragmentModelIApi @Inject constructor(val service: RegistrationV3Service): IRegistrationStep3FragmentModelIApi{
    override fun registrationStep3(
        firstName: String?,
        surnameValue: String?,
        subNews: Int?,
        email: String?
    ): Observable<RegistrationStepsInfo> {
        // Both maps sit before observeOn, so checking and logging run on the IO thread. Only
        // delivery happens on the main thread.
        return service.registrationStep3(firstName = firstName, surnameValue = surnameValue, subNews = subNews, email = email)
                .subscribeOn(Schedulers.io())
                .map {
                    it.data?.error
                    // If checkGlobalError throws, the second map is skipped, so no analytics event
                    // is logged for that reply.
                    checkGlobalError(it.data)
                    return@map it
                }
                .map<RegistrationStepsInfo> {
                    val bundle = Bundle()
                    // A non-null status is logged as is. With a null status and an error of "x",
                    // the value is "error : x", and with both null it is "error : ".
                    bundle.putString("status", it.data?.status?: "error : ${it.data?.error ?: ""}")
                    // The safe call skips logging whenever the static analytics instance is null.
                    NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("reg_3rd_step", bundle)
                    return@map it.data
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Empty because this model keeps no subscriptions or resources to release.
     */
    override fun onDestroy() {}
}
