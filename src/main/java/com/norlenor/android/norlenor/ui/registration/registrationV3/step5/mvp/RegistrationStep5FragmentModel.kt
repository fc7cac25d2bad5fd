/*
 * Sends the email through the registration service on the io scheduler and passes the response
 * data to checkGlobalError. It then unwraps that data payload and delivers it on the Android main
 * thread. The presenter subscribes to this Observable and handles both the decoded result and any
 * error it emits.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step5.mvp

import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.RegistrationV3Service

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RegistrationStep5FragmentModel @Inject constructor(): IRegistrationStep5FragmentModel {

    private val service = createService(RegistrationV3Service::class.java, true)

    /**
     * observeOn comes last, so the presenter's success and error callbacks touch the view on the
     * main thread.
     */
    override fun sendEmail(eMailValue: String?): Observable<RegistrationStepsInfo?> {
        return service.sendEmail(eMailValue)
            .subscribeOn(Schedulers.io())
            .map {
                // An exception thrown here becomes onError for the subscriber, so the presenter's
                // error branch runs instead of the success branch.
                checkGlobalError(it.data)
                return@map it
            }
            .map {baseResponse ->
                return@map baseResponse.data
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
