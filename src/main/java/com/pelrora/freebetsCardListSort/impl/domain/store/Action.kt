/*
 * Carries the sort type the dialog opens with, sent by the bootstrapper.
 */
package com.pelrora.freebetsCardListSort.impl.domain.store

import com.pelrora.freebetsCardListSort.api.domain.models.SortType

internal sealed interface Action {
    data class OnOpenSortDialog(val sortType: SortType) : Action
}
