/*
 * Declares user creation from a filled-in RegistrationModel, returning the created-user data or an
 * error as a RegistrationResult on an Observable.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCreateUserModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.models.RegistrationModel
import io.reactivex.Observable

/**
 * Repository to create a user.
 */
interface RegistrationUserCreateRepository {
    fun createUser(
        registrationModel: RegistrationModel
    ): Observable<RegistrationResult<RegistrationCreateUserModel>>

}
