/*
 * Describes why a document submission failed, optionally naming the shot involved. Backend
 * failures carry a code string and frontend failures only a message. The exception's message is
 * taken from the chosen type.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.entities

import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.DocumentShot

class SendDocsError(val shot: DocumentShot? = null, val type: ErrorType) : Exception(type.message) {
    sealed class ErrorType(val message: String? = null)
    /**
     * The fixed cases pass the literal codes "1" to "6" and no message, except InternalError,
     * which also takes a message.
     */
    sealed class BackendErrorType(val code: String? = null, message: String? = null) : ErrorType(message) {
        data object FileNotAPicture: BackendErrorType("1")
        data object FileIsTooBig: BackendErrorType("2")
        data object FileHasWrongExtension: BackendErrorType("3")
        data object AccountReachedRemoteStorageLimit: BackendErrorType("4")
        data object NotEnoughInputData: BackendErrorType("5")
        class InternalError(message: String? = null): BackendErrorType("6", message)
        /**
         * Keeps whatever code and message it is given, so codes outside the fixed set can still be
         * represented.
         */
        class UnknownError(code: String? = null, message: String? = null): BackendErrorType(code, message)
        /**
         * Passes no code, so a rejection leaves code null.
         */
        class DocumentRejected(message: String? = null): BackendErrorType(message = message)
    }
    sealed class FrontendErrorType(message: String? = null) : ErrorType(message) {
        class FileProcessingError(message: String? = null) : FrontendErrorType(message)
        class UnknownError(message: String? = null) : FrontendErrorType(message)
    }
}
