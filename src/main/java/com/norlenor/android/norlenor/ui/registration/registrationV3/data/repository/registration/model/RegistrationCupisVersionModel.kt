/*
 * Pairs the offer and agreement version numbers, both required non-null integers.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model

data class RegistrationCupisVersionModel(
    val offerVersion: Int,
    val agreementVersion: Int
)
