/*
 * Builds the sort dialog's store from a fresh executor, the reducer and a bootstrapper that opens
 * the dialog with the sort type passed in.
 */
package com.pelrora.freebetsCardListSort.impl.domain.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.tortavan.modules.celebrity.coroutines.api.ApplicationScopes
import com.pelrora.freebetsCardListExternal.api.data.FreebetsCardListSortRepositoryWriteOnly
import com.pelrora.freebetsCardListSort.api.domain.models.AvailableSortType
import com.pelrora.freebetsCardListSort.api.domain.models.SortType

class FreebetsCardListSortStoreFactory(
    private val storeFactory: StoreFactory,
    appScope: ApplicationScopes,
    private val sortType: SortType,
    freebetsCardListSortRepositoryWriteOnly: FreebetsCardListSortRepositoryWriteOnly
) {
    /**
     * This is a lambda rather than an instance, so each store gets its own executor, sharing the
     * same scopes and repository.
     */
    private val executorFactory = {
        FreebetsCardListSortExecutorImpl(
            appScope = appScope,
            freebetsCardListSortRepositoryWriteOnly = freebetsCardListSortRepositoryWriteOnly
        )
    }

    fun create(): FreebetsCardListSortStore =
        object : FreebetsCardListSortStore,
            Store<FreebetsCardListSortStore.Intent, FreebetsCardListSortStore.State, FreebetsCardListSortStore.Label>
            by storeFactory.create(
                name = "FreebetsCardListSortStore",
                initialState = FreebetsCardListSortStore.State(
                    sortType = SortType.Available(AvailableSortType.BY_POPULARITY)
                ),
                bootstrapper = SimpleBootstrapper(
                    Action.OnOpenSortDialog(
                        sortType = sortType,
                    )
                ),
                executorFactory = executorFactory,
                reducer = FreebetsCardListSortReducer(),
            ) {}
}
