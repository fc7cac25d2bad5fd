/*
 * Registers a user in two chained steps. First it loads the current Cupis document versions and
 * stamps them into a copy of the form model. Then it sends that copy to create the user and stamps
 * the returned timeout, timeout message and reg token into a further copy. An error result at
 * either step is forwarded unchanged and skips the rest, and any thrown error becomes an error
 * result at the end. The input model is never changed, because each step works on a copy.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.RegistrationDocumentsRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.RegistrationUserCreateRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError
import com.norlenor.android.norlenor.ui.registration.registrationV3.models.RegistrationModel
import io.reactivex.Observable
import javax.inject.Inject

class RegistrationCreateUserUseCaseImpl @Inject constructor(
    private val documentsRepository: RegistrationDocumentsRepository,
    private val createUserRepository: RegistrationUserCreateRepository,
) : RegistrationCreateUserUseCase {
    override fun execute(registrationModel: RegistrationModel): Observable<RegistrationResult<RegistrationModel>> {
        return documentsRepository.loadCupidDocumentsVersions()
            .map { result ->
                when (result) {
                    is RegistrationResult.Error -> result
                    is RegistrationResult.Success -> {
                        // Only offerVersion and agreementVersion change; every other form field
                        // carries over through copy, so the create-user request sends the full
                        // form with the current versions.
                        RegistrationResult.Success(
                            data = registrationModel.copy(
                                offerVersion = result.data.offerVersion,
                                agreementVersion = result.data.agreementVersion
                            )
                        )
                    }
                }
            }
            .switchMap { regModel ->
                when (regModel) {
                    is RegistrationResult.Error -> Observable.just(regModel)
                    is RegistrationResult.Success -> {
                        // If the versions stream emits again, switchMap disposes the pending
                        // create-user request and starts a new one for the newest model. Inside,
                        // concatMap keeps the create-user results in order, each mapped to either
                        // the same error or the model enriched with timeout and regToken.
                        createUserRepository.createUser(regModel.data)
                            .concatMap { result ->
                                when (result) {
                                    is RegistrationResult.Error -> Observable.just(result)
                                    is RegistrationResult.Success -> Observable.just(
                                        RegistrationResult.Success(
                                            data = regModel.data.copy(
                                                regTimeout = result.data.timeoutInSeconds,
                                                regTimeoutMessage = result.data.timeoutMessage,
                                                regToken = result.data.regToken
                                            )
                                        )
                                    )
                                }
                            }

                    }
                }
            }
            .onErrorReturn(Throwable::toRegistrationResultError)

    }
}
