/*
 * Links one named input field to its error message text.
 */
package com.norlenor.android.norlenor.dataClasses.registration

data class RegistrationStepsInfoErrorField(
    val field: String?,
    val error: String?
)
