/*
 * Remote contract for the registration code step: one call asks the server to send a code, the
 * other verifies an entered code, and each is keyed by a registration token.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCheckCodeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationSendCodeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult

import io.reactivex.Observable

interface RegistrationCodeRemoteDataSource{
    fun sendCode(regToken: String): Observable<RegistrationResult<RegistrationSendCodeModel>>
    /**
     * The argument order is the code first, then the registration token.
     */
    fun checkCode(code: String, regToken: String): Observable<RegistrationResult<RegistrationCheckCodeModel>>
}
