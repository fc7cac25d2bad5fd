/*
 * Carries the server's validation text, also used as the exception message, and which password
 * input it concerns.
 */
package com.norlenor.android.norlenor.ui.auth.password.modelentities

class PasswordValidationException(
    val backendMessage: String,
    val field: Field,
) : Exception(backendMessage) {
    enum class Field {
        CURRENT_PASSWORD,
        NEW_PASSWORD,
        NEW_PASSWORD_REPEAT,
    }
}
