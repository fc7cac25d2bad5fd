/*
 * Loads identification instructions from the repository and rewraps each successful result as a
 * RegistrationDocumentEntity that carries only the instruction text.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationInstructionRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.RegistrationDocumentEntity

import io.reactivex.Observable

import javax.inject.Inject

class IdentificationLoadInstructionsUseCaseImpl @Inject constructor(
    private val repository: IdentificationInstructionRepository
) : IdentificationLoadInstructionsUseCase {

    override fun execute(): Observable<RegistrationResult<RegistrationDocumentEntity>> =
        repository.loadInstructions().map {
            // Error results pass through unchanged. For a Success, the entity's first constructor
            // argument is an empty string and the second is the repository model's text, so no
            // other field of the model reaches callers.
            when (it) {
                is RegistrationResult.Error -> it
                is RegistrationResult.Success -> RegistrationResult.Success(
                    RegistrationDocumentEntity(
                        "",
                        it.data.text
                    )
                )
            }
        }
}
