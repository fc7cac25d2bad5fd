/*
 * Gives the upload screen a model whose every method answers at once with a fixed value. The
 * streams each emit one item: a null paired with a default RegistrationStatus, an empty document
 * list, a Document with no pages, and Unit for sending. The hint page id is null and both flags
 * are false, so callers apply no file limits and do not finish on success.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.mvp

import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.base.IDocumentsUploadModel
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.entities.UploadDocType
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.Document
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.RegistrationStatus

import io.reactivex.Observable

import javax.inject.Inject

class DocumentsUploadModel @Inject constructor() : IDocumentsUploadModel {

    override fun getRegistrationStatuses(): Observable<Pair<Int?, RegistrationStatus>> =
        Observable.just(null to RegistrationStatus())

    override fun getSupportedDocuments(docType: UploadDocType): Observable<List<Document>> =
        Observable.just(listOf())

    override fun getCurrentDocumentStatus(docType: UploadDocType): Observable<Document> =
        Observable.just(Document("", pages = listOf()))

    /**
     * Emits Unit without doing any work, so a caller waiting on this stream goes straight to its
     * success path.
     */
    override fun sendDocForVerification(doc: Document, docType: UploadDocType): Observable<Unit> =
        Observable.just(Unit)

    override fun getDocumentsHintPageId(): Int? = null

    override fun isFileLimitationsApplied(): Boolean = false

    override fun shouldFinishOnSuccess(): Boolean = false

}
