/*
 * Connects three MVIKotlin stores (a clock, app settings and the freebets card list) to a view.
 * The controller's own lifecycle sends start, stop and destroy intents into the stores. Once a
 * view exists, the view's lifecycle binds four flows while the view is started: the combined store
 * states become the UI model, view events go to the list store, list-store labels go to the view,
 * and externally read sort states go back into the list store. Because the stores live in the
 * controller, they can outlive any single view passed to onViewCreated.
 */
package com.pelrora.freebetsCardList.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnStart
import com.arkivanov.essenty.lifecycle.doOnStop
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.pelrora.clock.impl.store.ClockIntent
import com.pelrora.clock.impl.store.ClockState
import com.pelrora.clock.impl.store.ClockStoreFactory
import com.pelrora.freebetsCardList.api.domain.models.wrappers.AppSettingsProviders
import com.pelrora.freebetsCardList.api.domain.models.wrappers.FormatterAppliers
import com.pelrora.freebetsCardList.api.domain.models.wrappers.FreebetsCardListRepositories
import com.pelrora.freebetsCardList.api.domain.models.wrappers.FreebetsCardListUsecases
import com.pelrora.freebetsCardList.api.presentation.FreebetsCardListView
import com.pelrora.freebetsCardList.impl.domain.store.FreebetsCardListStore
import com.pelrora.freebetsCardList.impl.domain.store.FreebetsCardListStoreFactory
import com.pelrora.freebetsCardList.impl.presentation.mappers.model.mapStateToUiModel
import com.pelrora.freebetsCardList.impl.presentation.mappers.store.mapSortExternalStatesToStoreEvent
import com.pelrora.freebetsCardList.impl.presentation.mappers.store.mapStoreLabelToUiLabel
import com.pelrora.freebetsCardList.impl.presentation.mappers.store.mapUiEventToStoreEvent
import com.pelrora.settings.impl.AppSettingsStore
import com.pelrora.settings.impl.AppSettingsStoreFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class FreebetsCardListController(
    lifecycle: Lifecycle,
    storeFactory: StoreFactory,
    getNow: () -> Long,
    private val appSettingsProviders: AppSettingsProviders,
    private val formatterAppliers: FormatterAppliers,
    usecases: FreebetsCardListUsecases,
    private val freebetsCardListRepositories: FreebetsCardListRepositories
) {

    /**
     * Built from getNow; it receives OnStart and OnStop intents from the controller lifecycle in
     * init.
     */
    private val clockStore = ClockStoreFactory(storeFactory = storeFactory, getNow).create()
    /**
     * Receives no lifecycle intents here; its only role in this controller is supplying state to
     * the combined UI model.
     */
    private val appSettingsStore = AppSettingsStoreFactory(
        storeFactory,
        isBetNumberProvider = appSettingsProviders.isBetNumberProvider,
        appTimeZoneProvider = appSettingsProviders.appTimeZoneProvider,
        kfDisplayTypeProvider = appSettingsProviders.kfDisplayTypeProvider,
        eventsDisplayingTypeProvider = appSettingsProviders.eventsDisplayingTypeProvider,
        appThemeProvider = appSettingsProviders.appThemeProvider,
        appEventThemeProvider = appSettingsProviders.appEventThemeProvider
    ).create()
    /**
     * Gets only the write-only sort repository; the read-only side is bound in onViewCreated, so
     * sort writes and external sort reads go through separate ends.
     */
    private val freebetsCardListStore =
        FreebetsCardListStoreFactory(
            storeFactory,
            freebetsCardListSortRepositoryWriteOnly = freebetsCardListRepositories.freebetsCardListSortRepositoryWriteOnly,
            usecases
        ).create()

    /**
     * These callbacks use the controller lifecycle, not a view lifecycle, so store start and stop
     * follow the controller even while no view is bound.
     */
    init {
        lifecycle.doOnStart { clockStore.accept(intent = ClockIntent.OnStart) }
        lifecycle.doOnStart { freebetsCardListStore.accept(FreebetsCardListStore.Intent.OnStart) }
        lifecycle.doOnStop { clockStore.accept(intent = ClockIntent.OnStop) }
        lifecycle.doOnStop { freebetsCardListStore.accept(FreebetsCardListStore.Intent.OnStop) }
        lifecycle.subscribe(
            object : Lifecycle.Callbacks {
                // Only the list store is told about destruction; the clock and settings stores get
                // no destroy intent here.
                override fun onDestroy() {
                    freebetsCardListStore.accept(FreebetsCardListStore.Intent.OnDestroy)
                }
            }
        )
    }


    /**
     * START_STOP mode subscribes all four bindings when the view starts and cancels them when it
     * stops. Events, labels and sort changes emitted while the view is stopped are therefore not
     * delivered through these bindings.
     */
    fun onViewCreated(
        mainView: FreebetsCardListView,
        viewLifecycle: Lifecycle
    ) {

        viewLifecycle.bind(BinderLifecycleMode.START_STOP) {
            bindTo(subscribeOnStates(), mainView)
            bindTo(
                source = mainView
                    .events
                    .map { uiEvent ->
                        mapUiEventToStoreEvent(uiEvent)
                    },
                output = freebetsCardListStore
            )
            // Labels are one-shot outputs of the store, mapped to UI labels and passed to the
            // view's handle method rather than stored in the UI model.
            bindTo(
                source = freebetsCardListStore
                    .labels
                    .map { mapStoreLabelToUiLabel(it) },
                output = mainView::handle
            )
            // Sort changes made elsewhere are fed back into the store
            bindTo(
                source = freebetsCardListRepositories
                    .freebetsCardListSortRepositoryReadOnly
                    .states
                    .map { mapSortExternalStatesToStoreEvent(it) },
                output = freebetsCardListStore
            )
        }
    }

    /**
     * combine emits only after each of the three state flows has emitted at least once. After
     * that, a change in any one of them produces a new UI model built from the latest value of
     * every flow.
     */
    private fun subscribeOnStates(): Flow<FreebetsCardListView.UiModel> {
        return combine(
            flow = clockStore.states,
            flow2 = appSettingsStore.states,
            flow3 = freebetsCardListStore.states,
            transform = ::stateToUiModel
        )
    }

    /**
     * combine passes the states in clock, settings, list order, while mapStateToUiModel expects
     * list, clock, settings; this adapter reorders them and adds formatterAppliers.
     */
    private fun stateToUiModel(
        clockState: ClockState,
        appSettingsState: AppSettingsStore.State,
        freebetsCardListState: FreebetsCardListStore.State
    ): FreebetsCardListView.UiModel {
        return mapStateToUiModel(
            freebetsCardListState,
            clockState,
            appSettingsState,
            formatterAppliers
        )
    }

}
