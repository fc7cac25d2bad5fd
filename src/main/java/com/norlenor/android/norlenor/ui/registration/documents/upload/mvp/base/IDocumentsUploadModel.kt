/*
 * The upload presenter draws its data from this contract. Supported documents, the current
 * document's status and registration statuses come as RxJava Observables, as does the submission
 * result, so results and failures arrive asynchronously. The two Boolean flags and the optional
 * hint page id are returned synchronously.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.base

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.entities.UploadDocType
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.Document
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.RegistrationStatus
import io.reactivex.Observable

interface IDocumentsUploadModel : IModel {
    fun getDocumentsHintPageId(): Int?
    fun getSupportedDocuments(docType: UploadDocType): Observable<List<Document>>
    fun getCurrentDocumentStatus(docType: UploadDocType): Observable<Document>
    fun getRegistrationStatuses(): Observable<Pair<Int?, RegistrationStatus>>
    fun sendDocForVerification(doc: Document, docType: UploadDocType): Observable<Unit>
    fun isFileLimitationsApplied(): Boolean
    fun shouldFinishOnSuccess(): Boolean
}
