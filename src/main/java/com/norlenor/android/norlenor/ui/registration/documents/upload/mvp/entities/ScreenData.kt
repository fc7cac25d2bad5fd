/*
 * Bundles the supported documents, the current document status and the registration status into
 * one value.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.entities

import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.Document
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.RegistrationStatus

data class ScreenData(
    val supportedDocuments: List<Document>,
    val currentDocumentStatus: Document,
    val registrationStatus: RegistrationStatus
) {
    /**
     * Returns the status of the first step with a matching type; first throws
     * NoSuchElementException when no step has that type.
     */
    fun regStatusOf(type: RegistrationStatus.Type) = registrationStatus.steps.first { it.type == type }.status
}
