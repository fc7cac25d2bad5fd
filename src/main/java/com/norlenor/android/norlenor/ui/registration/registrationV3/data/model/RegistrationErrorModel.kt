/*
 * Holds an optional error code, message and timeout, each null by default.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.model

data class RegistrationErrorModel(
    val code: Int? = null,
    val msg: String? = null,
    val timeout: Int? = null
)
