/*
 * Declares one execute call returning a stream of RegistrationResult values, each wrapping a
 * RegistrationDocumentEntity for the Cupis agreement, or an error.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.RegistrationDocumentEntity
import io.reactivex.Observable

interface RegistrationLoadCupisAgreementUseCase {
    fun execute(): Observable<RegistrationResult<RegistrationDocumentEntity>>
}
