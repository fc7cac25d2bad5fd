package com.pelrora.freebetsCardListSort.impl.domain.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.tortavan.modules.celebrity.coroutines.api.ApplicationScopes
import com.pelrora.freebetsCardListExternal.api.data.FreebetsCardListSortRepositoryWriteOnly
import com.pelrora.freebetsCardListSort.api.domain.models.AvailableSortType
import com.pelrora.freebetsCardListSort.api.domain.models.SortType
import kotlinx.coroutines.launch

internal class FreebetsCardListSortExecutorImpl(
    private val appScope: ApplicationScopes,
    private val freebetsCardListSortRepositoryWriteOnly: FreebetsCardListSortRepositoryWriteOnly
) :
    CoroutineExecutor<FreebetsCardListSortStore.Intent, Action, FreebetsCardListSortStore.State, Message, FreebetsCardListSortStore.Label>() {
    override fun executeAction(action: Action) {
        when (action) {
            is Action.OnOpenSortDialog -> {
                // The only path that sets State.sortType; user clicks write to the repository
                // instead of changing state.
                dispatch(Message.ChangeSortType(sortType = action.sortType))
            }

        }
    }

    /**
     * Every sort click except StartDateSortClick ends in a CloseDialog label, published after the
     * write completes.
     */
    override fun executeIntent(intent: FreebetsCardListSortStore.Intent) {
        when (intent) {
            FreebetsCardListSortStore.Intent.ExpirationDateSortClick -> {
                dispatchSort(SortType.Date)
            }

            // This intent is accepted but does nothing: no sort is written and the dialog stays
            // open.
            FreebetsCardListSortStore.Intent.StartDateSortClick -> Unit
            FreebetsCardListSortStore.Intent.AmountSortClick -> {
                dispatchSort(SortType.Amount)
            }

            FreebetsCardListSortStore.Intent.PopylaritySortClick -> {
                dispatchSort(SortType.Available(AvailableSortType.BY_POPULARITY))
            }

            FreebetsCardListSortStore.Intent.CloseDialog -> {
                publish(FreebetsCardListSortStore.Label.CloseDialog)
            }
        }
    }

    private fun dispatchSort(sortType: SortType) {
        // The write runs on the application IO scope, so it is not cancelled when this store is
        // disposed; the dialog closes only after the repository write returns.
        appScope.ioScope.launch {
            freebetsCardListSortRepositoryWriteOnly.set(sortType = sortType)
            publish(FreebetsCardListSortStore.Label.CloseDialog)
        }
    }
}
