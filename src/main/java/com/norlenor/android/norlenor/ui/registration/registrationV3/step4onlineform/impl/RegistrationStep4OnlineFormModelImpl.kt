/*
 * Submits the step-four online identification form and loads its data, exposing each server reply
 * as an Observable for the caller. Each method wraps one service call in
 * networkConnectionChecker.afterCheckConnection, subscribes on the IO scheduler and delivers on
 * the Android main thread. Each then passes the response body to serverErrorChecker.checkError
 * before using it. sendFromData and sendFormDataToCache unpack the same nine fields from
 * OnlineFormTransferDataContainer but call different services. Only sendFromData turns failures
 * into a RegistrationResult; the other two let errors reach the subscriber.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnection
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationErrorMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification.IdentificationSetTypeResponseMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationSetTypeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationOnlineFormData
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationSetTypeResponse
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationOnlineFormService
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationTypeService
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.emptyResponseRegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.IRegistrationStep4OnlineFormModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.OnlineFormTransferDataContainer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Keeps no state beyond the injected collaborators, so repeated calls on one instance do not
 * affect each other.
 */
class RegistrationStep4OnlineFormModelImpl @Inject constructor(
    private val setIdentificationService: IdentificationTypeService,
    private val identificationOnlineFormService: IdentificationOnlineFormService,
    private val networkConnectionChecker: NetworkConnectionChecker,
    private val serverErrorChecker: ServerErrorChecker,
    private val mapper: IdentificationSetTypeResponseMapper
) : IRegistrationStep4OnlineFormModel {

    /**
     * Sends the identification method with the personal data and emits a Success holding the
     * mapped model or an Error. Throwables raised upstream, including any from the connection
     * check or checkError, are caught by onErrorReturn and turned into results.
     */
    override fun sendFromData(
        onlineFormTransferDataContainer: OnlineFormTransferDataContainer
    ): Observable<RegistrationResult<IdentificationSetTypeModel>> =
        networkConnectionChecker.afterCheckConnection(
            setIdentificationService.setIdentificationType(
                onlineFormTransferDataContainer.identMethod,
                onlineFormTransferDataContainer.snils,
                onlineFormTransferDataContainer.firstName,
                onlineFormTransferDataContainer.lastName,
                onlineFormTransferDataContainer.patronymic,
                onlineFormTransferDataContainer.birthDate,
                onlineFormTransferDataContainer.innValue,
                onlineFormTransferDataContainer.passportSeries,
                onlineFormTransferDataContainer.passportNumber
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Runs on the main thread because it comes after observeOn. If it throws, the
                // mapping below is skipped and the exception goes to onErrorReturn.
                serverErrorChecker.checkError(it.data)
            }
            .map { response: BaseResponse<IdentificationSetTypeResponse> ->  when {
                    // A body whose error field is set becomes an Error through
                    // RegistrationErrorMapper.JsonElementMapper, even if its other fields are
                    // filled. A body without an error becomes a Success of mapper.map(data). A
                    // missing body yields emptyResponseRegistrationResult.
                    response.data != null -> {
                        response.data?.let { data ->
                            data.error?.let { error ->
                                RegistrationResult.Error(
                                    RegistrationErrorMapper.JsonElementMapper().map(error)
                                )
                            } ?: RegistrationResult.Success(mapper.map(data))
                        } ?: emptyResponseRegistrationResult()
                    }
                    else -> emptyResponseRegistrationResult()
                }   }
            .map {
                when (it) {
                    is RegistrationResult.Error -> it
                    is RegistrationResult.Success -> it
                }
            }
            .onErrorReturn { it.toRegistrationResultError() }

    /**
     * Fetches the data the form needs before the user fills it in. There is no onErrorReturn here,
     * so connection and server failures reach the subscriber's onError.
     */
    override fun formDataPreRequest(): Observable<IdentificationOnlineFormData> =
        networkConnectionChecker.afterCheckConnection(identificationOnlineFormService.formDataPreRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                serverErrorChecker.checkError(it.data)
                // RxJava 2 does not allow map to return null, so a reply without data ends the
                // stream with an error instead of an item.
                return@map it.data
            }

    /**
     * Sends the same nine container fields as sendFromData, but to the caching service. It returns
     * the raw response body without mapping it or folding errors into a result.
     */
    override fun sendFormDataToCache(
        onlineFormTransferDataContainer: OnlineFormTransferDataContainer
    ): Observable<IdentificationSetTypeResponse> =
        networkConnectionChecker.afterCheckConnection(
            identificationOnlineFormService.sendFormDataToCache(
                onlineFormTransferDataContainer.identMethod,
                onlineFormTransferDataContainer.snils,
                onlineFormTransferDataContainer.firstName,
                onlineFormTransferDataContainer.lastName,
                onlineFormTransferDataContainer.patronymic,
                onlineFormTransferDataContainer.birthDate,
                onlineFormTransferDataContainer.innValue,
                onlineFormTransferDataContainer.passportSeries,
                onlineFormTransferDataContainer.passportNumber
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The check runs before the body is returned, so if it throws, the stream ends in
                // onError instead of emitting.
                serverErrorChecker.checkError(it.data)
                return@map it.data
            }
}
