/*
 * Contract for loading identification documents as an Observable of RegistrationResult, so callers
 * receive success and error values in one stream.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.IdentificationDocumentEntity

import io.reactivex.Observable

interface IdentificationDocsUseCase {
    fun execute(): Observable<RegistrationResult<IdentificationDocumentEntity>>
}
