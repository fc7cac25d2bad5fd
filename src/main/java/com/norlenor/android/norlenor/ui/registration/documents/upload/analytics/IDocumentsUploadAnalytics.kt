/*
 * Declares the events the document upload flow reports: page open, document choice, shots added or
 * removed, errors as text, sending for review and the title hint click.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.analytics

import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.Document
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.DocumentShot

interface IDocumentsUploadAnalytics {

    fun onPageOpen()

    fun onDocumentSelected(document: Document)

    fun onShotRemoved(shot: DocumentShot)

    fun onShotAdded(shot: DocumentShot)

    fun onAppError(error: String)

    fun onDocumentsSentFopReview()

    fun onDocsTitleHintClicked()

}
