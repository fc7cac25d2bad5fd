/*
 * Result type for registration work that holds either a value or a RegistrationThrowable and is
 * read through fold.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable

sealed class RegistrationResult<out L> {
    data class Success<L>(val data: L) : RegistrationResult<L>()
    /**
     * Extends RegistrationResult<Nothing>, which the out variance lets pass as a result of any
     * type.
     */
    data class Error(val throwable: RegistrationThrowable) : RegistrationResult<Nothing>()

    fun <T> fold(
        onSuccess: (right: L) -> T,
        onError: (throwable: RegistrationThrowable) -> T
    ): T =
        when (this) {
            is Success -> onSuccess(data)
            is Error -> onError(throwable)
        }
}
