/*
 * Implements every document-upload analytics callback with an empty body, so each event reported
 * through IDocumentsUploadAnalytics is dropped here.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.analytics

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.Document
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.DocumentShot

import javax.inject.Inject

/**
 * DocumentsUploadV2Module binds IDocumentsUploadAnalytics to this class, so the upload screen's
 * subcomponent hands out this version wherever the interface is injected.
 */
class DocumentsUploadAnalytics @Inject constructor(
    private val analyticsLogger: AnalyticsEventsLogger
) : IDocumentsUploadAnalytics {

    override fun onPageOpen() {
        // ignore
    }

    override fun onDocumentSelected(document: Document) {
        // ignore
    }

    override fun onShotRemoved(shot: DocumentShot) {
        // ignore
    }

    override fun onShotAdded(shot: DocumentShot) {
        // ignore
    }

    override fun onAppError(error: String) {
        // ignore
    }

    override fun onDocumentsSentFopReview() {
        // ignore
    }

    override fun onDocsTitleHintClicked() {
        // ignore
    }

}
