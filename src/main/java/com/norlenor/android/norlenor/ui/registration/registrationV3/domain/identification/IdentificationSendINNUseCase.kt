/*
 * Contract for sending an INN string, answering with an Observable RegistrationResult holding an
 * Int.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult

import io.reactivex.Observable

interface IdentificationSendINNUseCase {
    fun execute(inn: String): Observable<RegistrationResult<Int>>
}
