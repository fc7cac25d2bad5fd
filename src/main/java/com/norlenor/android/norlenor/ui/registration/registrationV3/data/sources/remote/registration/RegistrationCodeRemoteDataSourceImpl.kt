/*
 * Runs each registration code request through the connection check and turns the response into a
 * RegistrationResult. Both methods use the same pipeline: work is subscribed on the io scheduler,
 * the raw payload goes to the server error checker, and the payload is then mapped. A
 * payload-level error becomes Error, a normal payload becomes Success through its response mapper,
 * and a missing payload becomes the empty-response result. Any throwable along the way ends up as
 * an error item, so subscribers get results rather than onError.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnection
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationErrorMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.CheckCodeResponseMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.SendCodeResponseMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCheckCodeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationSendCodeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.services.RegistrationCodeService
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.emptyResponseRegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * All collaborators are injected; the only object created per call is the JSON error mapper, built
 * inside each map step.
 */
class RegistrationCodeRemoteDataSourceImpl @Inject constructor(
        private val service: RegistrationCodeService,
        private val networkConnectionChecker: NetworkConnectionChecker,
        private val serverErrorChecker: ServerErrorChecker,
        private val sendCodeResponseMapper: SendCodeResponseMapper,
        private val checkCodeResponseMapper: CheckCodeResponseMapper,
) : RegistrationCodeRemoteDataSource {

    override fun sendCode(regToken: String): Observable<RegistrationResult<RegistrationSendCodeModel>> {
        // subscribeOn moves the subscription onto the io scheduler; nothing here switches back, so
        // observers must choose their own thread.
        return networkConnectionChecker.afterCheckConnection(service.sendCode(
                regToken = regToken
        )).subscribeOn(Schedulers.io())
                .doOnNext { serverErrorChecker.checkError(it.data) }
                .map { response ->
                    response.data.let { data ->
                        if (data != null) {
                            // The error field takes priority: if it is present and maps to a
                            // non-null value, the result is Error. If it is absent, or maps to
                            // null, the elvis falls through to Success with the mapped payload.
                            data.error?.let { RegistrationErrorMapper.JsonElementMapper().map(it) }?.let { mappedData ->
                                RegistrationResult.Error(mappedData)
                            } ?: RegistrationResult.Success(sendCodeResponseMapper.map(data))
                        } else { emptyResponseRegistrationResult() }
                    }
                }
                .onErrorReturn { throwable ->
                    throwable.toRegistrationResultError()
                }

    }

    /**
     * Same pipeline as sendCode; only the service call and the response mapper differ.
     */
    override fun checkCode(code: String, regToken: String): Observable<RegistrationResult<RegistrationCheckCodeModel>> {
        // The server error check sees the raw payload before mapping, even when it is null. An
        // exception thrown there, like one from the request, is turned into an error item by
        // onErrorReturn.
        return networkConnectionChecker.afterCheckConnection(service.checkCode(
                code =  code,
                regToken = regToken
        )).subscribeOn(Schedulers.io())
                .doOnNext { serverErrorChecker.checkError(it.data) }
                .map { response ->
                    response.data.let { data ->
                        if (data != null) {
                            data.error?.let { RegistrationErrorMapper.JsonElementMapper().map(it) }?.let { mappedData ->
                                RegistrationResult.Error(mappedData)
                            } ?: RegistrationResult.Success(checkCodeResponseMapper.map(data))
                        } else { emptyResponseRegistrationResult() }
                    }
                }
                .onErrorReturn { throwable ->
                    throwable.toRegistrationResultError()
                }
    }
}
