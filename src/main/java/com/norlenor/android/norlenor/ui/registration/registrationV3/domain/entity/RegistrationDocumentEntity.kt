/*
 * A registration document held as a title and its text body.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity

data class RegistrationDocumentEntity(
    val title: String,
    val text: String,
)
