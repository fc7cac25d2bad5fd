/*
 * Loads the Cupis documents from the repository and converts each successful emission with the
 * Cupis OfferMapper into a RegistrationDocumentEntity. Error results are forwarded unchanged. A
 * thrown error is emitted as an error result, and the stream then completes instead of failing.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.RegistrationDocumentsRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.RegistrationDocumentEntity
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.mapper.registration.RegistrationCupisDocumentsModelMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Keeps no state besides the injected repository, so execute returns a fresh chain each time.
 */
class RegistrationLoadCupicOfferUseCaseImpl @Inject constructor(private val repository: RegistrationDocumentsRepository) :
    RegistrationLoadCupicOfferUseCase {
    override fun execute(): Observable<RegistrationResult<RegistrationDocumentEntity>> {
        // Unlike the company use cases, this reads loadCupisDocuments; each repository emission
        // maps to exactly one result here.
        return repository.loadCupisDocuments()
            .map { result ->
                when (result) {
                    is RegistrationResult.Error -> result

                    is RegistrationResult.Success -> {
                        // A new OfferMapper is built per success; an exception from map is
                        // converted by onErrorReturn below.
                        RegistrationResult.Success(
                            data = RegistrationCupisDocumentsModelMapper.OfferMapper()
                                .map(result.data)
                        )
                    }
                }
            }
            .onErrorReturn(Throwable::toRegistrationResultError)
    }
}
