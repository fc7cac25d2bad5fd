package com.pelrora.freebetsCardList.api.domain.models.sort

/**
 * Sort choices for the available section: none, popularity, expiration date or amount.
 */
enum class AvailableSort {
    NO_SORT,
    BY_POPULARITY,
    BY_EXPIRATION_DATE,
    BY_AMOUNT
}
