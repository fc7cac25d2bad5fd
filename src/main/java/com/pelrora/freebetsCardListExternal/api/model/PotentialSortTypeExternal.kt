/*
 * Lists the sort options for the potential section; each option carries a string value.
 */
package com.pelrora.freebetsCardListExternal.api.model

enum class PotentialSortTypeExternal(val value: String) {
    BY_POPULARITY("potential sort type by popylarity"),
    BY_START_DATE("potential sort type by start date"),
    BY_AMOUNT("potential sort type by amount")
}
