/*
 * Holds the outcome of a code check: an id, optional user info, a message, and a token with an
 * expiry value.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model

import com.norlenor.android.norlenor.network.response.UserInfo

data class RegistrationCheckCodeModel(
    val uid: String,
    val userInfo: UserInfo?,
    val message: String,
    val token: String,
    val tokenExpired: Long
)
