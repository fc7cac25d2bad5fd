/*
 * Connects a sort-selection store to its view. The store is built once per controller from the
 * given sort type, application scopes and write-only repository, and lives until the outer
 * lifecycle is destroyed. onViewCreated can be called for each new view. It feeds view events into
 * the store and sends mapped states and labels back to the view.
 */
package com.pelrora.freebetsCardListSort.impl.presentation.controller

import com.pelrora.freebetsCardListSort.impl.presentation.mappers.mapStateToUiModel
import com.pelrora.freebetsCardListSort.impl.presentation.mappers.mapStoreLabelToUiLabel
import com.pelrora.freebetsCardListSort.impl.presentation.mappers.mapUiEventToStoreEvent
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.tortavan.modules.celebrity.coroutines.api.ApplicationScopes
import com.pelrora.freebetsCardListExternal.api.data.FreebetsCardListSortRepositoryWriteOnly
import com.pelrora.freebetsCardListSort.api.domain.models.SortType
import com.pelrora.freebetsCardListSort.api.presentation.FreebetsCardListSortView
import com.pelrora.freebetsCardListSort.impl.domain.store.FreebetsCardListSortStore
import com.pelrora.freebetsCardListSort.impl.domain.store.FreebetsCardListSortStoreFactory
import com.pelrora.freebetsCardListSort.impl.presentation.mappers.mapStateToUiModel
import com.pelrora.freebetsCardListSort.impl.presentation.mappers.mapStoreLabelToUiLabel
import com.pelrora.freebetsCardListSort.impl.presentation.mappers.mapUiEventToStoreEvent
import kotlinx.coroutines.flow.map

internal class FreebetsCardListSortController(
    lifecycle: Lifecycle,
    storeFactory: StoreFactory,
    appScope: ApplicationScopes,
    freebetsCardListSortRepositoryWriteOnly: FreebetsCardListSortRepositoryWriteOnly,
    sortType: SortType,
) {

    /**
     * Created eagerly in the constructor, so the store exists before any view binds to it and
     * outlives view recreation.
     */
    private val freebetsCardListSortStore = FreebetsCardListSortStoreFactory(
        storeFactory,
        appScope,
        sortType,
        freebetsCardListSortRepositoryWriteOnly,
    ).create().also {
        lifecycle.subscribe(
            object : Lifecycle.Callbacks {
                override fun onDestroy() {
                    // CloseDialog is sent before dispose so the store can still accept the intent;
                    // reversing these two calls would send an intent to a store that has already
                    // been disposed.
                    it.accept(FreebetsCardListSortStore.Intent.CloseDialog)
                    it.dispose()
                }
            }
        )
    }

    fun onViewCreated(
        mainView: FreebetsCardListSortView,
        viewLyfecicle: Lifecycle,
    ) {
        // With START_STOP, the bindings run only between the view lifecycle's start and stop, and
        // they are set up again on each later start.
        bind(viewLyfecicle, BinderLifecycleMode.START_STOP) {
            mainView.events.map { mapUiEventToStoreEvent(it) } bindTo freebetsCardListSortStore
            freebetsCardListSortStore.states.map { mapStateToUiModel(it) } bindTo mainView
            // Labels are one-off outputs, so they go to handle rather than being rendered as part
            // of the state.
            freebetsCardListSortStore.labels.map { mapStoreLabelToUiLabel(it) } bindTo mainView::handle
        }
    }
}
