/*
 * Declares analytics hooks for SNILS entry: valid input, submission, validation errors and errors
 * when sending documents.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.events

interface RegistrationStep3SnilsIApiEventsTracker {
    fun onSendButtonEnabled()
    fun onSendSnilsClicked()
    fun onSnilsValidationError(
        status: String,
        errorType: String
    )

    fun onSnilsSendDocumentError(
        type: Int,
        errorType: String
    )
}
