/*
 * Fetches the user's identification status from RegistrationV3Service. The request goes through
 * checkNetworkIsConnected and is subscribed on the IO scheduler. Its data is unwrapped after
 * checkGlobalError is applied, and the result is delivered on the Android main thread.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.IdentStatusResponse
import com.norlenor.android.norlenor.network.services.RegistrationV3Service

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RegistrationStep2to3FragmentModel @Inject constructor() : IRegistrationStep2to3FragmentModel {

    /**
     * The service is created once per model instance and reused on every call.
     */
    private val service = createService(RegistrationV3Service::class.java, true)

    override fun getUserIdentStatus(): Observable<IdentStatusResponse> {
        service.registrationStep2to3()
        return checkNetworkIsConnected(service.registrationStep2to3())
            .subscribeOn(Schedulers.io())
            .map<IdentStatusResponse> { serverResponse ->
                val response = serverResponse.data
                response?.error
                checkGlobalError(serverResponse.data)
                // RxJava 2 rejects a null result from map, so a missing data field ends the stream
                // with an error instead of emitting null.
                return@map serverResponse.data
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

}
