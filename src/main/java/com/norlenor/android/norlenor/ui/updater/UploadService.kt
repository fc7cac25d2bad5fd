/*
 * Declares the constant ADDITIONAL_P_INTENT_INFO, whose value equals its own name.
 */
package com.norlenor.android.norlenor.ui.updater

const val ADDITIONAL_P_INTENT_INFO = "ADDITIONAL_P_INTENT_INFO"
