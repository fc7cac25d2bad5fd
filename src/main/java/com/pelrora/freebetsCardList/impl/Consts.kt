/*
 * Numeric constants shared across the freebets list module, including time unit conversions and a
 * 20-item page size.
 */
package com.pelrora.freebetsCardList.impl

internal const val MILLISECONDS_IN_SECOND: Long = 1000

internal const val SECONDS_IN_HOUR: Long = 3600

internal const val ITEMS_IN_PAGE: Int = 20

internal const val PAGINATION_PREDICTION: Int = 5

internal const val LOADING_TIME: Long = 2000

internal const val LIST_FIRST_INDEX = 0
