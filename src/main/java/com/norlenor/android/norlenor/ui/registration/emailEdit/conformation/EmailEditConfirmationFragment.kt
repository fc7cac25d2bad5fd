package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation

/**
 * Argument key for showing the success state. Writer and reader must use this same string.
 */
private const val SHOW_SUCCESS_STATE_ARG = "SHOW_SUCCESS_STATE"
