/*
 * Immutable value holding one identification method's texts, icon string, active flag and timeout
 * string.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model

data class IdentificationMethodModel(
    val type: IdentificationType,
    val heading: String,
    val text: String,
    val icon: String,
    val isActive: Boolean,
    val awaitMessage: String,
    val activateTimeout: String
)
