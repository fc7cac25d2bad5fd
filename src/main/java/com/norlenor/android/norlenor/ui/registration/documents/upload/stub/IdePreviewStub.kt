/*
 * Supplies a fixed list of four document shots that together cover every DocumentShot status.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.stub

import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.entities.SendDocsError
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.DocumentShot

internal object IdePreviewStub {

    /**
     * The first two entries set isClickable to false, only the third carries statusDetails, and
     * the fourth keeps all defaults, so it is Pending, clickable and has no local Uri.
     */
    val stubDocuments =
        listOf(
            DocumentShot(
                id = "1",
                name = "Паспорт РБ, страницы 2-3",
                status = DocumentShot.Status.Success(),
                isClickable = false,
            ),
            DocumentShot(
                id = "2",
                name = "Паспорт РБ, страницы 16-17",
                status = DocumentShot.Status.Processing(),
                isClickable = false,
            ),
            DocumentShot(
                id = "3",
                name = "Селфи с котиком",
                status = DocumentShot.Status.Error(SendDocsError.FrontendErrorType.UnknownError()),
                statusDetails = "Котика слишком плохо видно ;(",
            ),
            DocumentShot(
                id = "4",
                name = "Селфи в баре",
            ),
        )
}
