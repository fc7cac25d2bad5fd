/*
 * Declares a single call that loads the identification instructions model, delivered as an
 * Observable of RegistrationResult so that callers handle success and error through one type.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationInstructionModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import io.reactivex.Observable

interface IdentificationInstructionRepository {
    fun loadInstructions(): Observable<RegistrationResult<IdentificationInstructionModel>>
}
