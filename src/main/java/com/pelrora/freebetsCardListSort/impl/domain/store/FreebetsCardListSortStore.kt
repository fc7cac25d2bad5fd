/*
 * Contract of the sort dialog's store: sort and close clicks come in as intents, the current sort
 * type is the state, and one label tells the view to close.
 */
package com.pelrora.freebetsCardListSort.impl.domain.store

import com.arkivanov.mvikotlin.core.store.Store
import com.pelrora.freebetsCardListSort.api.domain.models.SortType

interface FreebetsCardListSortStore :
    Store<FreebetsCardListSortStore.Intent, FreebetsCardListSortStore.State, FreebetsCardListSortStore.Label> {

    sealed interface Intent {
        data object ExpirationDateSortClick : Intent
        data object StartDateSortClick : Intent
        data object AmountSortClick : Intent
        data object PopylaritySortClick : Intent
        data object CloseDialog : Intent
    }

    /**
     * The sort type holds both the list kind and its selected option, and the executor branches on
     * both.
     */
    data class State(
        val sortType: SortType
    )

    sealed interface Label {
        data object CloseDialog : Label
    }


}
