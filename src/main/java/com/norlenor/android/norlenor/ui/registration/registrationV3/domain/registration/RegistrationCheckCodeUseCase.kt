/*
 * Contract for checking a confirmation code against a registration token, with the outcome
 * delivered as an Observable of RegistrationResult wrapping the check model.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCheckCodeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import io.reactivex.Observable

interface RegistrationCheckCodeUseCase {
    fun execute(
        code: String,
        regToken: String
    ): Observable<RegistrationResult<RegistrationCheckCodeModel>>
}
