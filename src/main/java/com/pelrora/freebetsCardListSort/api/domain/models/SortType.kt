/*
 * A sort state: available or potential list with its chosen order, or archive carrying none.
 */
package com.pelrora.freebetsCardListSort.api.domain.models

sealed interface SortType {

    data class Available(
        val selectedSortType: AvailableSortType
    ) : SortType

    data class Potential(
        val selectedSortType: PotentialSortType
    ) : SortType

    data object Archive : SortType

}
