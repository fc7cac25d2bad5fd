/*
 * String keys for the freebets sort dialog, as data objects: a cancel button, a title and a label
 * for each of four sort options.
 */
package com.pelrora.freebetsCardListSort.api.presentation.resources

interface FreebetsCardListSortStrings {

    interface SortActionButton {
        data object Cancel : SortActionButton
    }

    sealed interface SortType {
        data object ByExpirationDate : SortType
        data object ByStartDate : SortType
        data object ByAmount : SortType
        data object ByPopularity : SortType
    }

    interface Title {
        data object FreebetsSort : Title
    }
}
