/*
 * Implements the code check by delegating directly to RegistrationCodeRepository, with no mapping
 * of its own.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.RegistrationCodeRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCheckCodeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import io.reactivex.Observable
import javax.inject.Inject

class RegistrationCheckCodeUseCaseImpl @Inject constructor(
    private val repository: RegistrationCodeRepository,
):RegistrationCheckCodeUseCase {
    override fun execute(
        code: String,
        regToken: String
    ): Observable<RegistrationResult<RegistrationCheckCodeModel>> {
        // No onErrorReturn is applied here, unlike the other use cases in this package, so a
        // thrown error reaches subscribers as onError rather than as an error result.
        return repository.checkCode(code, regToken)
    }
}
