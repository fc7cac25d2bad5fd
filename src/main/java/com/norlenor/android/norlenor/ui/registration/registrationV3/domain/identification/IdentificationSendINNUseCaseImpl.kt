/*
 * Sends the INN through the identification documents repository and turns any stream error into an
 * error result value.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationDocsRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError

import io.reactivex.Observable

import javax.inject.Inject

class IdentificationSendINNUseCaseImpl @Inject constructor(
        private val repository: IdentificationDocsRepository
): IdentificationSendINNUseCase{
    override fun execute(inn: String): Observable<RegistrationResult<Int>> {
        // onErrorReturn converts a thrown error into a single item via toRegistrationResultError
        // and then completes the stream, so subscribers never get onError from this repository
        // call.
        return repository.sendInn(inn)
            .onErrorReturn { it.toRegistrationResultError() }
    }
}
