/*
 * Logs the new user in after a successful code check. It passes the token, token expiry, uid and
 * user info from the check result, plus the phone and password from the registration form, to
 * UserAuthSaver. It returns nothing and reports no failure of its own, so it should only be called
 * with a successful check model.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration

import com.norlenor.android.norlenor.singletones.UserCredentials
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCheckCodeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.models.RegistrationModel
import javax.inject.Inject

interface RegistrationAuthUseCase {
    operator fun invoke(
        registrationModel: RegistrationModel,
        checkCodeSuccessModel: RegistrationCheckCodeModel
    )

    class AuthAfterRegistration @Inject constructor(
        private val userAuthSaver: UserAuthSaver
    ): RegistrationAuthUseCase {

        override fun invoke(
            registrationModel: RegistrationModel,
            checkCodeSuccessModel: RegistrationCheckCodeModel
        ) {
            val userCredentials = createUserCredentials(registrationModel)
            userAuthSaver.saveUser(
                checkCodeSuccessModel.token,
                checkCodeSuccessModel.tokenExpired,
                checkCodeSuccessModel.uid,
                checkCodeSuccessModel.userInfo,
                userCredentials
            )
        }

        // Builds credentials from the model's cleanPhone and password only; no other form field is
        // saved with the login.
        private fun createUserCredentials(registrationModel: RegistrationModel): UserCredentials {
            return UserCredentials(
                phone = registrationModel.cleanPhone,
                password = registrationModel.password,
            )
        }
    }
}
