/*
 * Implements RegistrationSendCodeUseCase by handing the token straight to
 * RegistrationCodeRepository.sendCode.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.RegistrationCodeRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationSendCodeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult

import io.reactivex.Observable

import javax.inject.Inject

class RegistrationSendCodeUseCaseImpl @Inject constructor(
    private val repository: RegistrationCodeRepository
) : RegistrationSendCodeUseCase {

    /**
     * The repository's Observable is returned as is, with no mapping and no onErrorReturn, so
     * unlike the agreement loader any exception reaches subscribers as onError unless the
     * repository handles it.
     */
    override fun execute(regToken: String): Observable<RegistrationResult<RegistrationSendCodeModel>> {
        return repository.sendCode(regToken)
    }
}
