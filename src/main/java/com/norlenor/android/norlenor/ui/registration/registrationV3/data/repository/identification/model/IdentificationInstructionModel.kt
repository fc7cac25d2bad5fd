package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model

/**
 * The identification instructions text the server sends.
 */
data class IdentificationInstructionModel(
    val text: String
)
