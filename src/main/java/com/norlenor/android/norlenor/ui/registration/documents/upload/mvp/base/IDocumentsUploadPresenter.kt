/*
 * The upload screen forwards user events to its presenter through these methods, and IPresenter
 * binds the presenter to the view and model contracts. Screen loading and submission take the
 * document type they act on. Shot events carry the affected shot, plus the image Uri when a shot
 * is added.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.base

import android.net.Uri
import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.entities.UploadDocType
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.Document
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.DocumentShot

interface IDocumentsUploadPresenter : IPresenter<IDocumentsUploadView, IDocumentsUploadModel> {
    fun onRequestScreenData(docType: UploadDocType)
    fun onDocsTitleHintClicked()
    fun onSelectDocument(selectedDoc: Document)
    fun onAddDocShot(docShot: DocumentShot, imageUri: Uri)
    fun onDeleteDocShot(docShot: DocumentShot)
    fun onSendDocsForVerification(docType: UploadDocType)
}
