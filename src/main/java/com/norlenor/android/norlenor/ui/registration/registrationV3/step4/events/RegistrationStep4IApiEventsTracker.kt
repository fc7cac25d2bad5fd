/*
 * Declares the callbacks for the document step's analytics events, each taking the identification
 * type or the error details to attach to the event.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.events

interface RegistrationStep4IApiEventsTracker {
    fun onDocumentsLoaded(identificationType: Int, docsParam:String)
    fun onButtonGetINNCLick(identType: Int)
    fun onButtonSupportClicked()
    fun onButtonSendDocsEnabled(identType: Int)
    fun onButtonSendDocsClicked(identType: Int)
    fun onDocumentError(type: Int, status: String, name: String, item: String, errorType: String)
}
