/*
 * Contract for loading the identification instructions text, where each emitted value is a
 * RegistrationResult holding either the instruction model or an error.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationInstructionModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import io.reactivex.Observable

interface IdentificationInstructionsRemoteDataSource {

    fun loadInstructions(): Observable<RegistrationResult<IdentificationInstructionModel>>
}
