/*
 * Turns an external sort-state snapshot into the store's ChangeSort intent.
 * mapSortExternalStatesToStoreEvent builds a Sort through mapSortTypesExternalToSort, which maps
 * the available and potential enums one-to-one through the two helpers and copies the dialog flag
 * unchanged. The functions are pure and share no state, so they can be called in any order.
 */
package com.pelrora.freebetsCardList.impl.presentation.mappers.store

import com.pelrora.freebetsCardList.api.domain.models.sort.ArchiveSort
import com.pelrora.freebetsCardList.api.domain.models.sort.AvailableSort
import com.pelrora.freebetsCardList.api.domain.models.sort.PotentialSort
import com.pelrora.freebetsCardList.api.domain.models.sort.Sort
import com.pelrora.freebetsCardList.impl.domain.store.FreebetsCardListStore
import com.pelrora.freebetsCardListExternal.api.model.AvailableSortTypeExternal
import com.pelrora.freebetsCardListExternal.api.model.PotentialSortTypeExternal
import com.pelrora.freebetsCardListExternal.api.model.SortTypesExternal

internal fun mapSortExternalStatesToStoreEvent(sortlTypesExternal: SortTypesExternal) : FreebetsCardListStore.Intent.ChangeSort {
    val sort = mapSortTypesExternalToSort(sortlTypesExternal)
    return FreebetsCardListStore.Intent.ChangeSort(sort)
}

private fun mapSortTypesExternalToSort(
    sortlTypesExternal: SortTypesExternal
) : Sort {
    // SortTypesExternal holds no archive sort, so archive is always NO_SORT here and an archive
    // sort never comes from the external state.
    return Sort(
        available = mapAvailableSortTypeExternalToAvailableSort(sortlTypesExternal.availableSortType),
        potential = mapPotentialSortTypeExternalToPotentialSort(sortlTypesExternal.potentialSortType),
        archive = ArchiveSort.NO_SORT,
        isSortDialogOpen = sortlTypesExternal.isSortDialogOpen
    )
}

private fun mapAvailableSortTypeExternalToAvailableSort(
    availableSortType: AvailableSortTypeExternal
) : AvailableSort {
    // The when has no else branch, so a new AvailableSortTypeExternal constant will not compile
    // until it gets a branch here.
    return when (availableSortType) {
        AvailableSortTypeExternal.BY_POPULARITY -> AvailableSort.BY_POPULARITY
        AvailableSortTypeExternal.BY_EXPIRATION_DATE -> AvailableSort.BY_EXPIRATION_DATE
        AvailableSortTypeExternal.BY_AMOUNT -> AvailableSort.BY_AMOUNT
    }
}

private fun mapPotentialSortTypeExternalToPotentialSort(
    potentialSortType: PotentialSortTypeExternal
) : PotentialSort {
    // Same one-to-one rule as the available mapping; a new PotentialSortTypeExternal constant also
    // needs its own branch here.
    return when (potentialSortType) {
        PotentialSortTypeExternal.BY_POPULARITY -> PotentialSort.BY_POPULARITY
        PotentialSortTypeExternal.BY_START_DATE -> PotentialSort.BY_START_DATE
        PotentialSortTypeExternal.BY_AMOUNT -> PotentialSort.BY_AMOUNT
    }
}
