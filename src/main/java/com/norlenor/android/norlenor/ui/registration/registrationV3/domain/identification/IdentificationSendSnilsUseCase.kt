/*
 * Declares the single operation that sends a SNILS string and yields a stream of Int registration
 * results.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult

import io.reactivex.Observable

interface IdentificationSendSnilsUseCase {

    fun execute(snils: String): Observable<RegistrationResult<Int>>

}
