/*
 * The single state change the executor dispatches: replace the sort type.
 */
package com.pelrora.freebetsCardListSort.impl.domain.store

import com.pelrora.freebetsCardListSort.api.domain.models.SortType

internal sealed interface Message {
    data class ChangeSortType(val sortType: SortType): Message
}
