/*
 * Click action for a header row. On every invocation it asks itemProvider for the current item, so
 * it sees the latest item rather than one captured earlier.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import com.pelrora.presentation.uimodels.listitems.championships.TableTypeChampionshipUiModel
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class HeaderItemClickAction(
    private val itemProvider: () -> Any?,
    private val view: LiveListEventsKmmViewImpl,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Only a TableTypeChampionshipUiModel triggers onChampionshipClick with its id, and any
        // other item, including null, is ignored.
        when (val item = itemProvider()) {
            is TableTypeChampionshipUiModel -> view.onChampionshipClick(item.id)
            else -> Unit
        }
    }
}
