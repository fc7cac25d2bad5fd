/*
 * Auth credentials: phone, login and account number may be null, but the password may not.
 */
package com.norlenor.android.norlenor.ui.registration.auth

data class AuthDataContainer(
    val phone: String?,
    val login: String?,
    val accountNumber: String?,
    val password: String
)
