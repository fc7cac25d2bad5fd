/*
 * Declares a parameterless check that streams the user's identification status as registration
 * results carrying an IdentificationUserStatusEntity.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.IdentificationUserStatusEntity

import io.reactivex.Observable

interface IdentificationStatusUseCase {

    fun execute(): Observable<RegistrationResult<IdentificationUserStatusEntity>>

}
