/*
 * Fetches the user's identification status for a given theme and turns the server reply into a
 * RegistrationResult stream. The service observable is wrapped by the connection checker,
 * subscribed on the IO scheduler and screened by the server error checker. It is then mapped: no
 * payload gives the empty-response result, a payload with an error gives a mapped Error, and
 * anything else gives a Success built by the response mapper. Exceptions thrown upstream become an
 * error result instead of ending the stream with onError.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnection
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationErrorMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification.IdentificationStatusResponseMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationStatusModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationStatusService
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.emptyResponseRegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class IdentificationStatusRemoteDataSourceImpl @Inject constructor(
    private val service: IdentificationStatusService,
    private val networkConnectionChecker: NetworkConnectionChecker,
    private val serverErrorChecker: ServerErrorChecker,
    private val mapper: IdentificationStatusResponseMapper
) : IdentificationStatusRemoteDataSource {
    override fun checkUserIdentificationStatus(theme: String): Observable<RegistrationResult<IdentificationStatusModel>> {
        // The service observable is created here, before the connection wrapper receives it, and
        // subscribeOn moves the subscription onto the IO scheduler.
        return networkConnectionChecker.afterCheckConnection(service.getIdentificationStatus(theme))
            .subscribeOn(Schedulers.io())
            .doOnNext {
                // This runs before map, so if checkError throws, map is skipped and onErrorReturn
                // turns the exception into the result.
                serverErrorChecker.checkError(it.data)
            }
            .map<RegistrationResult<IdentificationStatusModel>> { result ->
                result.data?.let { data ->
                    (data.error?.let { error ->
                        RegistrationResult.Error(RegistrationErrorMapper.JsonElementMapper().map(error))
                    } ?: RegistrationResult.Success(mapper.map(data)))
                } ?: emptyResponseRegistrationResult()
            }
            .onErrorReturn { error ->
                error.toRegistrationResultError()
            }
    }
}
