/*
 * Sends the inn and snils values with a type code through the docs service and turns the reply
 * into a RegistrationResult that carries the reply's status. The service observable passes through
 * afterCheckConnection, runs on the io scheduler, goes past the server error check and is then
 * mapped, and any error on the way becomes an error result instead of ending the stream with
 * onError.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnection
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationErrorMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationSetDocsService
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.emptyResponseRegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class IdentificationSetDocsRemoteSourceImpl @Inject constructor(
    private val service: IdentificationSetDocsService,
    private val networkConnectionChecker: NetworkConnectionChecker,
    private val serverErrorChecker: ServerErrorChecker,
) : IdentificationSetDocsRemoteSource {

    /**
     * inn and snils are passed to the service as given, null included, and type goes with them
     * unchanged.
     */
    override fun sendDocs(
        inn: String?,
        snils: String?,
        type: Int,
    ): Observable<RegistrationResult<Int>> {
        // Because checkError runs inside doOnNext, anything it throws becomes an onError signal,
        // which the final onErrorReturn turns into an error result.
        return networkConnectionChecker
            .afterCheckConnection(service.sendDoc(inn, snils, type))
            .subscribeOn(Schedulers.io())
            .doOnNext { serverErrorChecker.checkError(it.data) }
            .map {
                // An error field wins over data: a reply with both an error and a status maps to
                // Error, a reply with only data maps to Success(status), and a reply with null
                // data maps to the empty-response result.
                it.data?.error?.let {
                    RegistrationResult.Error(RegistrationErrorMapper.JsonElementMapper().map(it))
                } ?: it.data?.let { data ->
                    RegistrationResult.Success(data.status)
                } ?: emptyResponseRegistrationResult()
            }
            .onErrorReturn { it.toRegistrationResultError() }
    }

}
