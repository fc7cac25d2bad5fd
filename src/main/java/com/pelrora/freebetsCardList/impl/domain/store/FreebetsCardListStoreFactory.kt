/*
 * Assembles the freebets card list store with the MVIKotlin StoreFactory. Each create() call
 * builds a store from a fixed initial state, a bootstrapper that sends one Unit action at start, a
 * new executor from executorFactory and a FreebetsCardListReducer. Intents and the bootstrap
 * action go to the executor, which holds the sort repository and usecases and emits Message values
 * and Labels. The reducer turns those messages into State. The generic Store is exposed through
 * FreebetsCardListStore by delegation.
 */
package com.pelrora.freebetsCardList.impl.domain.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.freebetsCardList.api.domain.models.Section
import com.pelrora.freebetsCardList.api.domain.models.content.ArchiveContent
import com.pelrora.freebetsCardList.api.domain.models.content.AvailableContent
import com.pelrora.freebetsCardList.api.domain.models.content.Content
import com.pelrora.freebetsCardList.api.domain.models.content.PotentialContent
import com.pelrora.freebetsCardList.api.domain.models.sort.ArchivePagination
import com.pelrora.freebetsCardList.api.domain.models.sort.ArchiveSort
import com.pelrora.freebetsCardList.api.domain.models.sort.AvailableSort
import com.pelrora.freebetsCardList.api.domain.models.sort.Pagination
import com.pelrora.freebetsCardList.api.domain.models.sort.PotentialSort
import com.pelrora.freebetsCardList.api.domain.models.sort.Sort
import com.pelrora.freebetsCardList.api.domain.models.wrappers.FreebetsCardListUsecases
import com.pelrora.freebetsCardList.impl.domain.store.FreebetsCardListStore.Intent
import com.pelrora.freebetsCardList.impl.domain.store.FreebetsCardListStore.Label
import com.pelrora.freebetsCardList.impl.domain.store.FreebetsCardListStore.State
import com.pelrora.freebetsCardListExternal.api.data.FreebetsCardListSortRepositoryWriteOnly

/**
 * Only storeFactory is kept as a field; the repository and usecases are captured by the
 * executorFactory lambda, so they reach every executor it builds.
 */
class FreebetsCardListStoreFactory(
    private val storeFactory: StoreFactory,
    freebetsCardListSortRepositoryWriteOnly: FreebetsCardListSortRepositoryWriteOnly,
    usecases: FreebetsCardListUsecases
) {

    /**
     * Builds a new FreebetsCardListExecutorImpl on every call, because an MVIKotlin executor
     * belongs to a single store. The Unit action type matches SimpleBootstrapper(Unit) in
     * create().
     */
    private val executorFactory: () -> CoroutineExecutor<Intent, Unit, State, Message, Label> =
        {
            FreebetsCardListExecutorImpl(
                freebetsCardListSortRepositoryWriteOnly = freebetsCardListSortRepositoryWriteOnly,
                usecases = usecases
            )
        }

    /**
     * Returns a new, independent store on each call. It starts on the AVAILABLE section, with all
     * three contents Loading, available and potential sorted BY_POPULARITY, archive set to
     * NO_SORT, the sort dialog closed and archive pagination of type Hiden. The empty anonymous
     * object only lets the factory-made Store be returned as FreebetsCardListStore.
     */
    fun create(): FreebetsCardListStore =
        object : FreebetsCardListStore, Store<Intent, State, Label> by
        storeFactory.create(
            name = "FreebetsCardListStore",
            initialState = State(
                sections = listOf(Section.AVAILABLE, Section.POTENTIAL, Section.ARCHIVE),
                selectedSection = Section.AVAILABLE,
                content = Content(
                    AvailableContent.Loading,
                    PotentialContent.Loading,
                    ArchiveContent.Loading
                ),
                sort = Sort(
                    AvailableSort.BY_POPULARITY,
                    PotentialSort.BY_POPULARITY,
                    ArchiveSort.NO_SORT,
                    isSortDialogOpen = false
                ),
                pagination = Pagination(
                    ArchivePagination(ArchivePagination.Type.Hiden, 0, 1, false)
                )
            ),
            bootstrapper = SimpleBootstrapper(Unit),
            executorFactory = executorFactory,
            reducer = FreebetsCardListReducer()
        ) {}
}
