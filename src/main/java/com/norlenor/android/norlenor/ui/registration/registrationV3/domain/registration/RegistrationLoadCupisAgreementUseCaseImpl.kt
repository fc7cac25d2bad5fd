/*
 * Loads documents from the documents repository and turns a successful result into a
 * RegistrationDocumentEntity through the AgreementMapper, while error results pass through
 * unchanged. Any exception raised in the stream is caught by onErrorReturn and emitted as an error
 * result, so subscribers get failures as values instead of an onError signal.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.RegistrationDocumentsRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.RegistrationDocumentEntity
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.mapper.registration.RegistrationCupisDocumentsModelMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError

import io.reactivex.Observable

import javax.inject.Inject

class RegistrationLoadCupisAgreementUseCaseImpl @Inject constructor(
    private val repository: RegistrationDocumentsRepository
) : RegistrationLoadCupisAgreementUseCase {

    override fun execute(): Observable<RegistrationResult<RegistrationDocumentEntity>> {
        return repository.loadCupisDocuments()
            .map { result ->
                when (result) {
                    is RegistrationResult.Success -> {
                        // A new mapper is built for each success emission, and because it runs
                        // inside map, an exception it throws also becomes an error result below.
                        val mapper = RegistrationCupisDocumentsModelMapper.AgreementMapper()
                        RegistrationResult.Success(mapper.map(result.data))
                    }

                    is RegistrationResult.Error -> result
                }
            }
            .onErrorReturn { error ->
                error.toRegistrationResultError()
            }
    }
}
