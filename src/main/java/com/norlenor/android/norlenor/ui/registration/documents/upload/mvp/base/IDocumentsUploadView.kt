/*
 * The presenter drives the upload screen through these rendering commands: the document picker,
 * shot list, hints, submit button, registration progress and outcome messages. Boolean parameters
 * toggle visibility or enablement, so a single method covers both states.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.base

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.Document
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.DocumentShot
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.RegistrationStatus

interface IDocumentsUploadView : IView<IDocumentsUploadPresenter> {
    fun showDocumentsList(documents: List<Document>, selectedDocument: Document)
    fun hideDocumentsList()
    fun disableDocumentSelector()
    fun showShotsTitleHint(isVisible: Boolean)
    fun showFileLimitationsHint(isVisible: Boolean)
    fun showShots(shots: List<DocumentShot>)
    fun disableShots()
    fun enableSubmitButton(isEnabled: Boolean)
    fun showSubmitButton(isVisible: Boolean)
    fun showRegistrationStatuses(registrationStatus: RegistrationStatus)
    /**
     * Recoverable, unrecoverable and timeout variants mirror GenericDocsError.ErrorType in name,
     * and the timeout one also takes the wait in seconds.
     */
    fun showInfoError(error: String?)
    fun showRecoverableError(error: String?)
    fun showUnRecoverableError(error: String?)
    fun showTimeoutError(error: String?, timeoutSec: Int)
    fun showSubmissionSuccessMessage()
}
