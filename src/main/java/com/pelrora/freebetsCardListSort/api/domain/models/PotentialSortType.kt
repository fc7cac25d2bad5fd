/*
 * Enumerates the three sort orders for the potential card list.
 */
package com.pelrora.freebetsCardListSort.api.domain.models

enum class PotentialSortType {

    BY_POPULARITY,
    BY_START_DATE,
    BY_AMOUNT

}
