/*
 * Holds a snapshot of both sections' sort choices and whether the sort dialog is open.
 */
package com.pelrora.freebetsCardListExternal.api.model

data class SortTypesExternal(
    val availableSortType: AvailableSortTypeExternal,
    val potentialSortType: PotentialSortTypeExternal,
    val isSortDialogOpen: Boolean
)
