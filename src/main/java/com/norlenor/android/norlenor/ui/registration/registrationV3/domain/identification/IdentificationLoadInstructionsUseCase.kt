/*
 * Contract for loading identification instructions, delivered as a RegistrationResult wrapping a
 * RegistrationDocumentEntity inside an Observable stream.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.RegistrationDocumentEntity

import io.reactivex.Observable

interface IdentificationLoadInstructionsUseCase {
    fun execute(): Observable<RegistrationResult<RegistrationDocumentEntity>>
}
