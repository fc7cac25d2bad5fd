/*
 * Turns document shots into stroke list items, one per shot in the same order. Each row's icon,
 * title, hint, arrow, click action and corners come from the shot and its position in the list.
 */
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
        // Index and list size go to the corner factory, so three docs give (0,3), (1,3) and (2,3),
        // and corners depend on where a row sits in the group.
        return docs.mapIndexed { i, doc ->
           toStrokeItem(doc, uiContext, i, docs.size, onDocClicked)
        }
    }

    private fun toStrokeItem(shot: DocumentShot, uiContext: Context, index: Int, size: Int, onDocClicked: ((DocumentShot) -> Unit)?): IStrokeData {
        val status = shot.status
        // Error shots show a description mapped from their error type instead of statusDetails.
        // Non-clickable shots get neither an arrow nor a click action. Clickable ones call the
        // callback captured at conversion time, which may itself be null.
        return strokeItemFactory.createTextStroke(
            uniqueId = shot.id,
            iconResId = status.iconResId,
            title = shot.resolveName(uiContext),
            hint = if (status is DocumentShot.Status.Error) errorDescriptionMapper.map(uiContext, status.errorType) else shot.statusDetails,
            showArrow = shot.isClickable,
            corners = strokeItemFactory.createCornersStroke(
                itemIndex = index,
                groupSize = size
            ),
            onClick = if (shot.isClickable) {{ onDocClicked?.invoke(shot) }} else null,
        )
    }
}
