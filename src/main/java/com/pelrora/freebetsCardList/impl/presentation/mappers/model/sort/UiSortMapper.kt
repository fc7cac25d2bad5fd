/*
 * Chooses the sort button for whichever section is selected in the store state and passes that
 * section's stored sort. The available and potential buttons also take the shared isSortDialogOpen
 * flag, while the archive button ignores it.
 */
package com.pelrora.freebetsCardList.impl.presentation.mappers.model.sort

import com.pelrora.freebetsCardList.api.domain.models.Section
import com.pelrora.freebetsCardList.api.presentation.models.SortButton
import com.pelrora.freebetsCardList.impl.domain.store.FreebetsCardListStore

internal fun mapDomainSortToUiSort(state: FreebetsCardListStore.State): SortButton {
    // The when is returned as a value, so these three sections must cover every value of Section.
    return when (state.selectedSection) {
        Section.AVAILABLE -> mapDomainAvailableSortToUiAvailableSortButton(
            availableSort = state.sort.available,
            isSortDialogOpen = state.sort.isSortDialogOpen,
        )

        Section.POTENTIAL -> mapDomainPotentialSortToUiPotentialSortButton(
            potentialSort = state.sort.potential,
            isSortDialogOpen = state.sort.isSortDialogOpen,
        )

        Section.ARCHIVE -> mapDomainArchiveSortToUiArchiveSortButton(
            archiveSort = state.sort.archive,
        )
    }
}
