/*
 * Carries the online form values to the model's send methods. Only identMethod is required, and
 * every other field defaults to null.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base

data class OnlineFormTransferDataContainer(
    val identMethod: Int,
    val snils: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val patronymic: String? = null,
    val birthDate: String? = null,
    val innValue: String? = null,
    val passportSeries: String? = null,
    val passportNumber: String? = null
)
