/*
 * Identification status holder whose message is nullable while the three integer codes are not.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity

data class IdentificationUserStatusEntity(
    val message: String?,
    val identificationType: Int,
    val registrationType: Int,
    val ius: Int,
)
