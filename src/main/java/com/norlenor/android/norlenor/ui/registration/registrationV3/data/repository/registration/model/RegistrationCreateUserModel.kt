/*
 * Carries the registration token returned after user creation, with a timeout in seconds and an
 * optional message.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model

data class RegistrationCreateUserModel(
    val regToken: String,
    val timeoutInSeconds: Int,
    val timeoutMessage: String?
)
