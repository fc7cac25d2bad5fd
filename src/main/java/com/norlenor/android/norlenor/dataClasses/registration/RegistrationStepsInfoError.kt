/*
 * Describes an error with a message, a code and per-field errors.
 */
package com.norlenor.android.norlenor.dataClasses.registration

data class RegistrationStepsInfoError(
    val msg: String?,
    val code: String?,
    val fields: List<RegistrationStepsInfoErrorField>?
)
