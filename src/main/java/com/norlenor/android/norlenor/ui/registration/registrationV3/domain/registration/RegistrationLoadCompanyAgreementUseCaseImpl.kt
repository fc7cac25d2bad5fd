/*
 * Loads the company documents from the repository and turns each successful emission into a
 * RegistrationDocumentEntity using the company agreement mapper. Error results pass through
 * unchanged. A thrown error becomes an error result, so the stream does not end with onError.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.RegistrationDocumentsRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.RegistrationDocumentEntity
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.mapper.registration.RegistrationCompanyDocumentsModelMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Holds no state besides the injected repository, so each execute call builds a separate chain
 * over it.
 */
class RegistrationLoadCompanyAgreementUseCaseImpl @Inject constructor(private val repository: RegistrationDocumentsRepository) :
    RegistrationLoadCompanyAgreementUseCase {
    override fun execute(): Observable<RegistrationResult<RegistrationDocumentEntity>> {
        // Each emission from loadCompanyDocuments yields exactly one emission here; the when has
        // no else branch, so it relies on Error and Success covering every result.
        return repository.loadCompanyDocuments()
            .map { result ->
                when (result) {
                    is RegistrationResult.Error -> result

                    is RegistrationResult.Success -> {
                        // A new CompanyAgreementMapper is created for every successful emission;
                        // an exception thrown by map reaches onErrorReturn and is emitted as an
                        // error result.
                        RegistrationResult.Success(
                            data = RegistrationCompanyDocumentsModelMapper.CompanyAgreementMapper()
                                .map(result.data)
                        )
                    }
                }
            }
            .onErrorReturn(Throwable::toRegistrationResultError)
    }
}
