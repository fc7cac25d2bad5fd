/*
 * Reads the same loadCompanyDocuments stream as the company agreement use case and differs only in
 * converting successful data with CompanyRulesMapper. Error results are forwarded as they arrive.
 * A thrown error is turned into an error result, after which the stream completes.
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
 * Holds no state besides the injected repository; the chain is rebuilt on every execute call.
 */
class RegistrationLoadCompanyRulesUseCaseImpl @Inject constructor(private val repository: RegistrationDocumentsRepository) :
    RegistrationLoadCompanyRulesUseCase {
    override fun execute(): Observable<RegistrationResult<RegistrationDocumentEntity>> {
        // Emits one result per repository emission; since the when lists only Error and Success,
        // those must cover every RegistrationResult.
        return repository.loadCompanyDocuments()
            .map { result ->
                when (result) {
                    is RegistrationResult.Error -> result

                    is RegistrationResult.Success -> {
                        // The rules mapper is instantiated for each success; a failure inside map
                        // is caught by onErrorReturn rather than propagated as onError.
                        RegistrationResult.Success(
                            data = RegistrationCompanyDocumentsModelMapper.CompanyRulesMapper()
                                .map(result.data)
                        )
                    }
                }
            }
            .onErrorReturn(Throwable::toRegistrationResultError)
    }
}
