package com.norlenor.android.norlenor.ui.registration.documents.upload

import android.content.Context
import com.norlenor.android.norlenor.ui.registration.documents.upload.mapper.ErrorDescriptionMapper
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.DocumentShot
import javax.inject.Inject
import redesign.listItems.IStrokeData
import redesign.listItems.StrokeItemFactory

internal class UploadDocumentsConverter @Inject constructor(
    private val strokeItemFactory: StrokeItemFactory,
    private val errorDescriptionMapper: ErrorDescriptionMapper,
) {

    fun convert(
        uiContext: Context,
        docs: List<DocumentShot>,
        onDocClicked: ((DocumentShot) -> Unit)?
    ): List<IStrokeData> {
        // The list size goes to each item so the first and last rows get their corner shape; for 3
        // docs the positions are 0, 1, 2 with maxPosition 3.
        return docs.mapIndexed { i, doc ->
           toStrokeItem(doc, uiContext, i, docs.size, onDocClicked)
        }
    }

    private fun toStrokeItem(shot: DocumentShot, uiContext: Context, index: Int, size: Int, onDocClicked: ((DocumentShot) -> Unit)?): IStrokeData {
        return strokeItemFactory.createTextStroke(
            item_id = shot.id,
            leftIconId = shot.status.iconResId,
            title = shot.resolveName(uiContext),
            description = if (shot.status is DocumentShot.Status.Error) errorDescriptionMapper.map(uiContext, shot.status.errorType) else shot.statusDetails,
            isVisible = shot.isClickable,
            strokePosition = strokeItemFactory.createCornersStroke(
                position = index,
                maxPosition = size
            ),
            click = if (shot.isClickable) {{ onDocClicked?.invoke(shot) }} else null,
        )
    }
}
