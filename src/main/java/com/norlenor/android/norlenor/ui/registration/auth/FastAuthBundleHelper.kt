/*
 * Picks one credential in priority order: login, then account number, then phone, and tags it with
 * the matching auth type name. For example, a null login with account "123" gives type UID with
 * "123" stored as the login. If all three are empty, the result is Bundle.EMPTY and no fast auth
 * starts.
 */
package com.norlenor.android.norlenor.ui.registration.auth

import android.os.Bundle

fun createAuthBundle(
    login: String?,
    accountNumber: String?,
    phoneNumber: String?,
    password: String
): Bundle {
    return when {
        !login.isNullOrEmpty() -> {
            BaseAuthFragment.getDataBundle(
                login = login,
                password = password,
                authType = "LOGIN"
            )
        }
        !accountNumber.isNullOrEmpty() -> {
            BaseAuthFragment.getDataBundle(
                login = accountNumber,
                password = password,
                authType = "UID"
            )
        }
        !phoneNumber.isNullOrEmpty() -> {
            BaseAuthFragment.getDataBundle(
                login = phoneNumber,
                password = password,
                authType = "PHONE"
            )
        }
        else -> Bundle.EMPTY
    }
}
