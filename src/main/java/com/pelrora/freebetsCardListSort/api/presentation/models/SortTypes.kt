/*
 * Sort options for each freebet card list, as a closed set of three variants.
 */
package com.pelrora.freebetsCardListSort.api.presentation.models

sealed interface SortTypes {
    data class Potential(
        val byPopularity: SortType,
        val byStartDate: SortType,
        val byAmount: SortType
    ) : SortTypes
    data class Available(
        val byPopularity: SortType,
        val byExpirationDate: SortType,
        val byAmount: SortType
    ) : SortTypes
    /**
     * Archive carries no sort options at all, unlike the other two variants.
     */
    data object Archive : SortTypes
}
