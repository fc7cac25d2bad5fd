/*
 * Exception for a failed history load, tagged generic or backend, with an optional message.
 */
package com.norlenor.android.norlenor.ui.auth.history.uientities

class AuthHistoryError(val type: Type, override val message: String? = null) : Exception(message) {
    enum class Type {
        GENERIC,
        BACKEND
    }
}
