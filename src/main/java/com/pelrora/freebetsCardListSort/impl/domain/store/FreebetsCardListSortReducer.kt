/*
 * Applies the single message by copying state with the new sort type, which is the state's only
 * field.
 */
package com.pelrora.freebetsCardListSort.impl.domain.store

import com.arkivanov.mvikotlin.core.store.Reducer

internal class FreebetsCardListSortReducer : Reducer<FreebetsCardListSortStore.State, Message> {
    override fun FreebetsCardListSortStore.State.reduce(msg: Message): FreebetsCardListSortStore.State {
        return when (msg) {
            is Message.ChangeSortType -> copy(sortType = msg.sortType)
        }
    }
}
