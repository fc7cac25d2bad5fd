/*
 * Fetches the identification documents through the service, gated by the connection checker, and
 * turns each response into a RegistrationResult. Subscription runs on the io scheduler. The server
 * error checker inspects each payload before it is sorted into an empty, error or success result,
 * and a payload with no error field is converted by the response mapper. Any throwable raised
 * along the chain is caught at the end and emitted as an error result, so subscribers get values
 * and never onError.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnection
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationErrorMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification.IdentificationDocsResponseMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationDocumentsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationDocsService
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.emptyResponseRegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class IdentificationDocsRemoteDataSourceImpl
@Inject constructor(
    private val service: IdentificationDocsService,
    private val networkConnectionChecker: NetworkConnectionChecker,
    private val serverErrorChecker: ServerErrorChecker,
    private val mapper: IdentificationDocsResponseMapper,
) : IdentificationDocsRemoteDataSource {

    // service.getIdentificationDocs() is called as soon as this method runs, and its result is
    // passed to afterCheckConnection.
    override fun loadIdentificationDocs():
            Observable<RegistrationResult<IdentificationDocumentsModel>> =
        networkConnectionChecker.afterCheckConnection(service.getIdentificationDocs())
            .subscribeOn(Schedulers.io())
            .doOnNext { serverErrorChecker.checkError(it.data) }
            .map {
                // A null body yields the shared empty-response result. A body whose error field is
                // non-null becomes an Error through the JSON element mapper, even if its other
                // fields are filled.
                when (val data = it.data) {
                    null -> emptyResponseRegistrationResult()
                    else ->
                        when (val error = data.error) {
                            null -> RegistrationResult.Success(mapper.map(data))
                            else -> RegistrationResult.Error(
                                RegistrationErrorMapper.JsonElementMapper().map(error)
                            )
                        }
                }
            }
            .onErrorReturn { it.toRegistrationResultError() }
}
