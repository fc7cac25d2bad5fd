/*
 * Translates store labels into view labels one-to-one. The two navigation labels map to their
 * matching objects, and ShowSortDialog carries over selectedSection and sort.
 */
package com.pelrora.freebetsCardList.impl.presentation.mappers.store

import com.pelrora.freebetsCardList.api.presentation.FreebetsCardListView.UiLabel
import com.pelrora.freebetsCardList.impl.domain.store.FreebetsCardListStore

internal fun mapStoreLabelToUiLabel(storeLabel: FreebetsCardListStore.Label): UiLabel {
    return when(storeLabel) {
        FreebetsCardListStore.Label.NagivateToPromotionsOrPopular -> UiLabel.NagivateToPromotionsOrPopular
        FreebetsCardListStore.Label.NavigateToFullCard -> UiLabel.NavigateToFullCard
        is FreebetsCardListStore.Label.ShowSortDialog -> {
            UiLabel.ShowSortDialog(
                selectedSection = storeLabel.selectedSection,
                sort = storeLabel.sort
            )
        }
    }
}
