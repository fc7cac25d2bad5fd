/*
 * Contract for fetching the company agreement as a title-and-text document entity, delivered
 * through an Observable of RegistrationResult.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.RegistrationDocumentEntity
import io.reactivex.Observable

interface RegistrationLoadCompanyAgreementUseCase {
    fun execute(): Observable<RegistrationResult<RegistrationDocumentEntity>>
}
