/*
 * Implements the save-to-cache model on top of IdentificationOnlineFormService. Both methods build
 * the same pipeline. The service call is passed through afterCheckConnection, subscribed on the IO
 * scheduler and observed on the Android main thread. Each response is then handed to
 * ServerErrorChecker and unwrapped to its data. The class keeps no state beyond its three injected
 * dependencies.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnection
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationOnlineFormData
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationSetTypeResponse
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationOnlineFormService
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.OnlineFormTransferDataContainer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * All dependencies arrive by constructor injection, so tests can supply their own checker and
 * service instances.
 */
class RegistrationFragmentSaveToCacheModelImpl @Inject constructor(
    private val networkConnectionChecker: NetworkConnectionChecker,
    private val identificationOnlineFormService: IdentificationOnlineFormService,
    private val serverErrorChecker: ServerErrorChecker
): IRegistrationFragmentSaveToCacheModel {
    /**
     * Emits the pre-request form data, or an error if the connection step or the error check
     * fails.
     */
    override fun getDataPreRequest(): Observable<IdentificationOnlineFormData> {
        // The service Observable goes through afterCheckConnection before any scheduler operator
        // is applied, so it is that wrapped stream that runs on IO.
        return networkConnectionChecker.afterCheckConnection(
                identificationOnlineFormService.formDataPreRequest()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { serverResponse ->
                    serverResponse.data?.error
                    // This map comes after observeOn, so the check and the unwrapping run on the
                    // main thread. If checkError throws, RxJava turns the exception into onError
                    // for the subscriber.
                    serverErrorChecker.checkError(serverResponse.data)
                    // Subscribers get only the data payload, not the wrapping response.
                    return@map serverResponse.data
                }
    }

    /**
     * Copies each field of the container into the matching named argument of sendFormDataToCache.
     * The container is not used otherwise.
     */
    override fun sendDataToCache(onlineFormTransferDataContainer: OnlineFormTransferDataContainer): Observable<IdentificationSetTypeResponse> {
        // Uses the same connection-check, scheduler and error-check pipeline as getDataPreRequest.
        return networkConnectionChecker.afterCheckConnection(
                identificationOnlineFormService.sendFormDataToCache(
                        identMethod = onlineFormTransferDataContainer.identMethod,
                        snils = onlineFormTransferDataContainer.snils,
                        firstName = onlineFormTransferDataContainer.firstName,
                        lastName = onlineFormTransferDataContainer.lastName,
                        patronymic = onlineFormTransferDataContainer.patronymic,
                        birthDate = onlineFormTransferDataContainer.birthDate,
                        innValue = onlineFormTransferDataContainer.innValue,
                        passportSeries = onlineFormTransferDataContainer.passportSeries,
                        passportNumber = onlineFormTransferDataContainer.passportNumber
                )
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { serverResponse ->
                    serverResponse.data?.error
                    // This also runs on the main thread. An exception thrown here reaches the
                    // subscriber as onError.
                    serverErrorChecker.checkError(serverResponse.data)
                    return@map serverResponse.data
                }
    }
}
