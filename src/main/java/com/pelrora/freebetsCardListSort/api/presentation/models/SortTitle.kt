/*
 * Holds the sort dialog title's text as a FreebetsCardListSortStrings.Title resource.
 */
package com.pelrora.freebetsCardListSort.api.presentation.models

import com.pelrora.freebetsCardListSort.api.presentation.resources.FreebetsCardListSortStrings

data class SortTitle(
    val text: FreebetsCardListSortStrings.Title,
)
