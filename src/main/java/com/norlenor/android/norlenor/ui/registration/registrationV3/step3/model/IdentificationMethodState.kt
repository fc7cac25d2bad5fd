/*
 * Immutable snapshot of how one identification method option is shown, pairing its type with
 * display text, status flags and an activation timeout kept as text.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationType

data class IdentificationMethodState(
    val type: IdentificationType,
    val title: String,
    val description: String,
    val imageUrl: String,
    val isLoading: Boolean,
    val isDisable: Boolean,
	val isActive: Boolean,
	val message: String,
	val activateTimeout: String
)
