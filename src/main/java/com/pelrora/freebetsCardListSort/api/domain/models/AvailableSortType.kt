/*
 * Enumerates the three sort orders for the available card list.
 */
package com.pelrora.freebetsCardListSort.api.domain.models

enum class AvailableSortType {

    BY_POPULARITY,
    BY_EXPIRATION_DATE,
    BY_AMOUNT

}
