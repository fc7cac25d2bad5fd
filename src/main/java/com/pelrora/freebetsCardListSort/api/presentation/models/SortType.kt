/*
 * One sort option: its text resource and whether it is currently checked.
 */
package com.pelrora.freebetsCardListSort.api.presentation.models

import com.pelrora.freebetsCardListSort.api.presentation.resources.FreebetsCardListSortStrings

data class SortType(
    val text: FreebetsCardListSortStrings.SortType,
    val isChecked: Boolean
)
