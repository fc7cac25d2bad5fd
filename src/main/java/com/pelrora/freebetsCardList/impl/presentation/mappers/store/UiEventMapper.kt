package com.pelrora.freebetsCardList.impl.presentation.mappers.store

import com.pelrora.freebetsCardList.api.presentation.FreebetsCardListView.UiEvent
import com.pelrora.freebetsCardList.impl.domain.store.FreebetsCardListStore.Intent

/**
 * Maps each view UiEvent to a store Intent, which the when must cover in full. Most events become
 * the same-named intent, and only the item-click and archive-scroll events carry data across.
 */
internal fun mapUiEventToStoreEvent(uiEvent: UiEvent): Intent {
    return when(uiEvent) {
        UiEvent.AvailableSectionClick -> Intent.AvailableSectionClick
        UiEvent.PotentialSectionClick -> Intent.PotentialSectionClick
        UiEvent.ArchiveSectionClick -> Intent.ArchiveSectionClick

        UiEvent.SortButtonClick -> Intent.SortButtonClick
        UiEvent.SortResetClick -> Intent.SortResetClick
        UiEvent.ActionButtonClick -> Intent.ActionButtonClick
        is UiEvent.FreebetItemClick -> Intent.FreebetItemClick(id = uiEvent.id)

        // Each section's retry button leads to that section's own retry-request intent.
        UiEvent.AvailableRetryRequestButtonClick -> Intent.AvailableRetryRequest
        UiEvent.PotentialRetryRequestButtonClick -> Intent.PotentialRetryRequest
        UiEvent.ArchiveRetryRequestButtonClick -> Intent.ArchiveRetryRequest

        is UiEvent.ArchiveScroll -> Intent.ArchiveScroll(lastVisibleItemPosition = uiEvent.lastVisibleItemPosition)
        // A failed page retry reuses the archive load-more intent and not ArchiveRetryRequest.
        UiEvent.PaginationRetryButtonClick -> Intent.LoadMoreArchiveFreebets

        UiEvent.CancelResetListPosition -> Intent.CancelResetListPosition
    }
}
