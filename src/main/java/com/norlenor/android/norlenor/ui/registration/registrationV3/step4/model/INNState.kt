/*
 * Immutable screen state for the INN block, which by default is hidden and enabled, with no error
 * and empty texts.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.model

data class INNState(
    val isVisible: Boolean = false,
    val innButtonLink: String = "",
    val isEnable: Boolean = true,
    val isInputFieldError: Boolean = false,
    val inputError: String = "",
)
