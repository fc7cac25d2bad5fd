/*
 * Declares the remote call that creates a user account during registration and reports the outcome
 * as an Observable of RegistrationResult.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCreateUserModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import io.reactivex.Observable

interface RegistrationUserCreateRemoteDataSource {

    /**
     * promo is the only optional argument, and the two version numbers are plain Ints.
     */
    fun createUser(
        phone: String,
        email: String,
        birthday: String,
        password: String,
        promo: String?,
        offerVersion: Int,
        agreementVersion: Int
    ): Observable<RegistrationResult<RegistrationCreateUserModel>>
}
