/*
 * Sends a SNILS through the identification documents repository and turns any stream failure into
 * an Error result, so subscribers get an item instead of an onError.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationDocsRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError

import io.reactivex.Observable

import javax.inject.Inject

class IdentificationSendSnilsUseCaseImpl @Inject constructor(
    private val repository: IdentificationDocsRepository,
) : IdentificationSendSnilsUseCase {

    override fun execute(snils: String): Observable<RegistrationResult<Int>> {
        // onErrorReturn emits one Error item and then completes, so a failing request ends this
        // stream.
        return repository.sendSnild(snils)
            .onErrorReturn { it.toRegistrationResultError() }
    }

}
