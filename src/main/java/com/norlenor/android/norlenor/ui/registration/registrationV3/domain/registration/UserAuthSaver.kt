/*
 * Writes a user's token, expiry, uid, info and credentials into the shared LoginController state,
 * and callers reach it through the injectable UserAuthSaver interface.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration

import com.norlenor.android.norlenor.network.response.UserInfo
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.UserCredentials

import javax.inject.Inject

interface UserAuthSaver {
    fun saveUser(
        token: String?,
        tokenExpireSec: Long?,
        uid: String?,
        userInfo: UserInfo?,
        userCredentials: UserCredentials
    )

    class LoginControllerSaver @Inject constructor() : UserAuthSaver {

        override fun saveUser(
            token: String?,
            tokenExpireSec: Long?,
            uid: String?,
            userInfo: UserInfo?,
            userCredentials: UserCredentials
        ) {
            // A null token keeps the stored token, but a null expiry falls back to 60, and a null
            // uid or userInfo overwrites the stored value with null.
            LoginController.token = token ?: LoginController.token
            LoginController.tokenExpireSec = tokenExpireSec ?: 60
            LoginController.uid = uid
            LoginController.user = userInfo
            LoginController.credentials = userCredentials
        }
    }
}
