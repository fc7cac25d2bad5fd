/*
 * Declares the send-code step, which takes a registration token and yields an Observable of
 * RegistrationResult wrapping a RegistrationSendCodeModel.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationSendCodeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult

import io.reactivex.Observable

interface RegistrationSendCodeUseCase {
    fun execute(regToken: String): Observable<RegistrationResult<RegistrationSendCodeModel>>
}
