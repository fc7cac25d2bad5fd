/*
 * Converts view events into store intents one to one, so each user tap on the sort dialog reaches
 * the store as the matching intent.
 */
package com.pelrora.freebetsCardListSort.impl.presentation.mappers

import com.pelrora.freebetsCardListSort.api.presentation.FreebetsCardListSortView.UiEvent
import com.pelrora.freebetsCardListSort.impl.domain.store.FreebetsCardListSortStore

internal fun mapUiEventToStoreEvent(uiEvent: UiEvent): FreebetsCardListSortStore.Intent {
    // There is no else branch, so a new UiEvent must get its own intent here before the code
    // compiles.
    return when (uiEvent) {
        UiEvent.PopylaritySortClick -> FreebetsCardListSortStore.Intent.PopylaritySortClick
        UiEvent.ExpirationDateSortClick -> FreebetsCardListSortStore.Intent.ExpirationDateSortClick
        UiEvent.StartDateSortClick -> FreebetsCardListSortStore.Intent.StartDateSortClick
        UiEvent.AmountSortClick -> FreebetsCardListSortStore.Intent.AmountSortClick
        UiEvent.CloseDialog -> FreebetsCardListSortStore.Intent.CloseDialog
    }
}
