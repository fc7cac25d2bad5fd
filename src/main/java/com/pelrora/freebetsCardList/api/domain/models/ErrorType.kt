/*
 * Sealed outcome with three cases: no error, a message with a reply timeout, or an unknown error.
 */
package com.pelrora.freebetsCardList.api.domain.models

sealed interface ErrorType {
    data object NoError: ErrorType
    data class ErrorWithTimeout(val message: String, val replyTimeout: Long): ErrorType
    data object UnknownError: ErrorType
}
