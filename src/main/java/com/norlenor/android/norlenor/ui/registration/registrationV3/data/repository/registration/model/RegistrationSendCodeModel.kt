/*
 * Carries a registration token, an optional message and a timeout in seconds.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model

data class RegistrationSendCodeModel(
    val regToken: String,
    val message: String?,
    val timeoutInSeconds: Int
)
