/*
 * Immutable SNILS block state, by default hidden, with the input enabled and error-free and the
 * document in the Base state with an empty title.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.model

data class SNILSState(
    val isVisible: Boolean = false,
    val docState: UploadDocsUIState = UploadDocsUIState.Base(""),
    val isInputFieldEnabled: Boolean = true,
    val isInputFieldError: Boolean = false,
    val inputError: String = "",
)
