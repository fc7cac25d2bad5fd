/*
 * Loads identification documents from the repository and converts each successful payload with the
 * injected mapper into an IdentificationDocumentEntity, leaving error results untouched.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationDocsRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.IdentificationDocumentEntity
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.mapper.identification.IdentificationDocumentsModelMapper

import io.reactivex.Observable

import javax.inject.Inject

class IdentificationDocsUseCaseImpl @Inject constructor(
        private val repository: IdentificationDocsRepository,
        private val mapper: IdentificationDocumentsModelMapper
): IdentificationDocsUseCase{
    override fun execute(): Observable<RegistrationResult<IdentificationDocumentEntity>> {
        // map runs once per repository emission: an Error is re-emitted as it is, while a Success
        // is rebuilt around the mapped data. If mapper.map throws, RxJava delivers that as
        // onError. Errors signalled by the repository stream itself also reach the subscriber
        // unchanged, since no onErrorReturn is applied here.
        return repository.loadIdentificationDocs().map { result ->
            when(result){
                is RegistrationResult.Error -> result
                is RegistrationResult.Success -> RegistrationResult.Success(mapper.map(result.data))
            }
            }
    }
}
