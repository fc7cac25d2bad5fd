/*
 * Holds the sort dialog action button's text as a FreebetsCardListSortStrings resource.
 */
package com.pelrora.freebetsCardListSort.api.presentation.models

import com.pelrora.freebetsCardListSort.api.presentation.resources.FreebetsCardListSortStrings

data class SortActionButton(
    val text: FreebetsCardListSortStrings.SortActionButton
)
