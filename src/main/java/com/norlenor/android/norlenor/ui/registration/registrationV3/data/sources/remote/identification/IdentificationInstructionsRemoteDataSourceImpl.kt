/*
 * Loads the identification explanation text from the server behind the connection check and wraps
 * it in a RegistrationResult, with subscription on the io scheduler. Each payload goes to the
 * server error checker first and is then sorted into a null body, an error field or success.
 * onErrorReturn turns any throwable from the chain into an error result, so the stream does not
 * end in onError.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnection
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationErrorMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationInstructionModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationInstructionsService
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.emptyResponseRegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class IdentificationInstructionsRemoteDataSourceImpl
@Inject constructor(
    private val service: IdentificationInstructionsService,
    private val networkConnectionChecker: NetworkConnectionChecker,
    private val serverErrorChecker: ServerErrorChecker,
) : IdentificationInstructionsRemoteDataSource {

    // The service method is invoked immediately, and its result is passed to afterCheckConnection.
    override fun loadInstructions(): Observable<RegistrationResult<IdentificationInstructionModel>> =
        networkConnectionChecker.afterCheckConnection(service.getExplanationIdentificationText())
            .subscribeOn(Schedulers.io())
            .doOnNext { serverErrorChecker.checkError(it.data) }
            .map {
                // The empty-response result covers a missing body, and a present error field takes
                // priority over the text.
                when (val data = it.data) {
                    null -> emptyResponseRegistrationResult()
                    else ->
                        when (val error = data.error) {
                            // Only the text field is copied from the response, directly and
                            // without a separate mapper.
                            null -> RegistrationResult.Success(
                                IdentificationInstructionModel(
                                    text = data.text,
                                )
                            )
                            else -> RegistrationResult.Error(
                                RegistrationErrorMapper.JsonElementMapper().map(error)
                            )
                        }
                }
            }
            .onErrorReturn { it.toRegistrationResultError() }
}
