/*
 * Lists the sort options for the available section; each option carries a string value.
 */
package com.pelrora.freebetsCardListExternal.api.model

enum class AvailableSortTypeExternal(val value: String) {
    BY_POPULARITY("available sort type by popylarity"),
    BY_EXPIRATION_DATE("available sort type by expiration date"),
    BY_AMOUNT("available sort type by amount")
}
