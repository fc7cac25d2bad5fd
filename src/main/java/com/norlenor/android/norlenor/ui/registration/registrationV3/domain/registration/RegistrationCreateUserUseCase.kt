/*
 * Contract for creating a user from the filled registration model; on success it returns an
 * updated copy of that model wrapped in RegistrationResult.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.models.RegistrationModel
import io.reactivex.Observable

interface RegistrationCreateUserUseCase {
    fun execute(registrationModel: RegistrationModel): Observable<RegistrationResult<RegistrationModel>>
}
