package com.pelrora.freebetsCardList.api.domain.models.sort

/**
 * Sort choices for the potential section: none, popularity, start date or amount.
 */
enum class PotentialSort {
    NO_SORT,
    BY_POPULARITY,
    BY_START_DATE,
    BY_AMOUNT
}
