package com.norlenor.android.norlenor.ui.newRegistration.step2.mvp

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

class RegistrationStep2FragmentModel @Inject constructor() : IRegistrationStep2FragmentModel {
    private val service = RegistrationService::class.java.createService()

    override fun onDestroy() {}
    override fun registrationStep2(
        phone: String,
        checkCode: String,
        secure: String
    ): Observable<RegistrationStepsInfo?> {
        // Both maps run on the io thread; results reach subscribers on the main thread.
        return service.registrationStep2(phone, checkCode, secure)
            .subscribeOn(Schedulers.io())
            .map {
                it.data?.error
                // Runs before the analytics map, so a response it rejects is never logged as a
                // step.
                it.data.checkGlobalError()
                return@map it
            }
            .map {
                val data = it.data
                val bundle = Bundle()
                // Status is logged when present; otherwise "error : " plus the error text, which
                // may be empty.
                bundle.putString(
                    "status",
                    if (it.data?.status == null) "error : ${it.data?.error ?: ""}" else {
                        it.data?.status ?: ""
                    }
                )
                // Logging is skipped when analytics is not set up, and the data is still returned.
                NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("reg_2nd_step", bundle)
                return@map data
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same pipeline as registrationStep2, but reports under the third-step event name.
     */
    override fun getCode(secure: String): Observable<RegistrationStepsInfo?> {
        return service.getCode(secure)
            .subscribeOn(Schedulers.io())
            .map {
                it.data?.error
                it.data.checkGlobalError()
                return@map it
            }
            .map {
                val data = it.data
                val bundle = Bundle()
                bundle.putString(
                    "status",
                    if (it.data?.status == null) "error : ${it.data?.error ?: ""}" else {
                        it.data?.status ?: ""
                    }
                )
                NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("reg_3rd_step", bundle)
                return@map data
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
