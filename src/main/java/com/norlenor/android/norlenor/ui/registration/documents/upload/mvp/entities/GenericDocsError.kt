/*
 * Wraps one of three error kinds in an exception whose message comes from the chosen type; only
 * Timeout adds a wait in seconds.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.entities

class GenericDocsError(val type: ErrorType) : Exception(type.message) {
    sealed class ErrorType(open val message: String?) {
        data class Recoverable(override val message: String?) : ErrorType(message)
        data class Unrecoverable(override val message: String?) : ErrorType(message)
        data class Timeout(override val message: String?, val timeoutSec: Int) : ErrorType(message)
    }
}
