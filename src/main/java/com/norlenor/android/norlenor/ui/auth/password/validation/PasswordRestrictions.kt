/*
 * Length bounds and allowed-pattern regex that AccountPasswordValidator checks passwords against.
 */
package com.norlenor.android.norlenor.ui.auth.password.validation

data class PasswordRestrictions(
    val minLength: Int,
    val maxLength: Int,
    val validationRegEx: Regex
)
