/*
 * Converts failures into RegistrationResult.Error, telling connection problems apart from
 * everything else.
 */
@file:JvmName("RegistrationResultKt")

package com.norlenor.android.norlenor.ui.registration.registrationV3.domain

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable

import java.net.SocketTimeoutException

fun Throwable.toRegistrationResultError(): RegistrationResult.Error =
    if (this is SocketTimeoutException || this is NetworkConnectionThrowable) {
        RegistrationResult.Error(RegistrationThrowable.NetworkRegistrationThrowable())
    } else {
        RegistrationResult.Error(
            RegistrationThrowable.GlobalThrowable(null, null)
        )
    }

fun emptyResponseRegistrationResult(): RegistrationResult.Error {
    // The plain Throwable takes the non-network branch, so its message never reaches the result.
    return Throwable("Empty server response").toRegistrationResultError()
}
