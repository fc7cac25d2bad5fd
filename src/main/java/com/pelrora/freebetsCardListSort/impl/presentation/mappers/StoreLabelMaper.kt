/*
 * Turns store labels into UI labels. The store has only one label, so the result is typed as
 * UiLabel.CloseDialog.
 */
package com.pelrora.freebetsCardListSort.impl.presentation.mappers

import com.pelrora.freebetsCardListSort.api.presentation.FreebetsCardListSortView.UiLabel
import com.pelrora.freebetsCardListSort.impl.domain.store.FreebetsCardListSortStore

internal fun mapStoreLabelToUiLabel(label: FreebetsCardListSortStore.Label): UiLabel.CloseDialog {
    return when (label) {
        FreebetsCardListSortStore.Label.CloseDialog -> UiLabel.CloseDialog
    }
}
