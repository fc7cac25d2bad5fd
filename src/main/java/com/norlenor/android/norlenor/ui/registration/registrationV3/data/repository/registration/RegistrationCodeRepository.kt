/*
 * Declares the two remote steps of code verification during registration: requesting a code for a
 * registration token, and checking a code the user typed against that token. Each outcome arrives
 * as a RegistrationResult on an Observable.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCheckCodeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationSendCodeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import io.reactivex.Observable

/**
 * Repository to work with the registration code.
 */
interface RegistrationCodeRepository {
    fun sendCode(regToken: String): Observable<RegistrationResult<RegistrationSendCodeModel>>
    fun checkCode(code: String, regToken: String): Observable<RegistrationResult<RegistrationCheckCodeModel>>
}
