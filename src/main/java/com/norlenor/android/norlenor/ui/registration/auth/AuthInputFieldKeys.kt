/*
 * One key per login input field, naming which field a saved state belongs to.
 */
package com.norlenor.android.norlenor.ui.registration.auth

/**
 * Keys of the login screen's input field states.
 */
enum class AUTH_INPUT_FIELD_KEYS {
    PHONE_STATE_KEY,
    LOGIN_STATE_KEY,
    ACCOUNT_NUMBER_STATE_KEY,
    PASSWORD_STATE_KEY
}
