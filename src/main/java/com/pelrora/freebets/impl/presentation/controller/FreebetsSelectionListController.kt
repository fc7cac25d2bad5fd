/*
 * Runs a freebet selection list screen by building three MVIKotlin stores (clock, app settings and
 * freebet selection) from one StoreFactory and tying their lifetime to the given lifecycle.
 * Creating the controller builds the stores, and the init block registers their start, stop and
 * dispose callbacks. The host then calls onViewCreated for each view with that view's lifecycle.
 * That call routes view events into the selection store, sends the store's labels back to the
 * view, and pushes a model combined from all three store states to the view.
 */
package com.pelrora.freebets.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnDestroy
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
import com.pelrora.freebets.api.domain.models.CheckedType
import com.pelrora.freebets.api.domain.usecases.SubscribeOnActiveBetslipFreebetsUseCase
import com.pelrora.freebets.api.domain.usecases.SubscribeOnCheckedBetslipFreebetsUseCase
import com.pelrora.freebets.api.domain.usecases.SubscribeOnShortBetslipDataForFreebetsUseCase
import com.pelrora.freebets.api.domain.usecases.express.CheckExpressFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.express.UnCheckExpressFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.single.CheckSingleFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.single.UnCheckSingleFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.system.CheckSystemFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.system.UnCheckSystemFreebetUseCase
import com.pelrora.freebets.api.presentation.FreebetsSelectionListView
import com.pelrora.freebets.api.presentation.FreebetsSelectionListView.UiEvent
import com.pelrora.freebets.api.presentation.FreebetsSelectionListView.UiModel
import com.pelrora.freebets.impl.domain.store.FreebetsSelectionListStore
import com.pelrora.freebets.impl.domain.store.FreebetsSelectionListStoreFactory
import com.pelrora.freebets.impl.presentation.labelToUiLabel
import com.pelrora.freebets.impl.presentation.uiEventToEvent
import com.pelrora.freebets.impl.presentation.statesToUiModelMapper
import com.pelrora.freebets.impl.presentation.uiEventToEvent
import com.pelrora.settings.api.domain.model.AppEventTheme
import com.pelrora.settings.api.domain.model.AppTheme
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.api.domain.model.KfDisplayType
import com.pelrora.settings.impl.AppSettingsStore
import com.pelrora.settings.impl.AppSettingsStoreFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone

/**
 * Most constructor parameters are only forwarded into the store factories below. The two formatter
 * functions are the only ones kept as properties, because the UI mapping uses them again on every
 * state emission.
 */
public class FreebetsSelectionListController(
    lifecycle: Lifecycle,
    storeFactory: StoreFactory,
    appThemeProvider: () -> AppTheme,
    appEventThemeProvider: () -> AppEventTheme,
    kfDisplayTypeProvider: () -> KfDisplayType,
    appTimeZoneProvider: () -> AppTimeZone,
    getNow: () -> Long,
    isBetNumberProvider: () -> Boolean,
    eventsDisplayingTypeProvider: () -> EventsDisplayingType,

    checkedType: CheckedType,

    subscribeOnActiveBetslipFreebetsUseCase: SubscribeOnActiveBetslipFreebetsUseCase,
    subscribeOnCheckedBetslipFreebetsUseCase: SubscribeOnCheckedBetslipFreebetsUseCase,
    subscribeOnShortBetslipDataForFreebetsUseCase: SubscribeOnShortBetslipDataForFreebetsUseCase,

    checkSingleFreebetUseCase: CheckSingleFreebetUseCase,
    checkExpressFreebetUseCase: CheckExpressFreebetUseCase,
    checkSystemFreebetUseCase: CheckSystemFreebetUseCase,

    unCheckSingleFreebetUseCase: UnCheckSingleFreebetUseCase,
    unCheckExpressFreebetUseCase: UnCheckExpressFreebetUseCase,
    unCheckSystemFreebetUseCase: UnCheckSystemFreebetUseCase,

    removeSingleSavedSumByEventId: (Long) -> Unit,
    removeExpressSavedSum: () -> Unit,
    removeSystemSavedSum: () -> Unit,

    private val dateTimeFormatterApplier: (LocalDateTime, TimeZone, String) -> String,
    private val timeFormatterApplier: (Long, Long, String) -> String
) {

    /**
     * Stores
     */
    private val clockStore = ClockStoreFactory(
        storeFactory = storeFactory,
        getNow = getNow
    ).create()

    /**
     * The settings values are passed on as provider lambdas and are not read here, so the store
     * factory decides when to call them.
     */
    private val appSettingsStore = AppSettingsStoreFactory(
        storeFactory = storeFactory,

        isBetNumberProvider = isBetNumberProvider,
        appTimeZoneProvider = appTimeZoneProvider,
        kfDisplayTypeProvider = kfDisplayTypeProvider,
        eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
        appThemeProvider = appThemeProvider,
        appEventThemeProvider = appEventThemeProvider
    ).create()

    /**
     * The checkedType is fixed when the store is created, so one controller instance always serves
     * the same kind of freebet check for its whole life. The check and uncheck use cases and the
     * saved-sum removers are handed to the store, not called by the controller.
     */
    private val freebetsSelectionStore = FreebetsSelectionListStoreFactory(
        storeFactory = storeFactory,

        subscribeOnActiveBetslipFreebets = subscribeOnActiveBetslipFreebetsUseCase,
        subscribeOnCheckedBetslipFreebetsUseCase = subscribeOnCheckedBetslipFreebetsUseCase,
        subscribeOnShortBetslipDataForFreebetsUseCase = subscribeOnShortBetslipDataForFreebetsUseCase,

        checkSingleFreebetUseCase = checkSingleFreebetUseCase,
        checkExpressFreebetUseCase = checkExpressFreebetUseCase,
        checkSystemFreebetUseCase = checkSystemFreebetUseCase,

        unCheckSingleFreebetUseCase = unCheckSingleFreebetUseCase,
        unCheckExpressFreebetUseCase = unCheckExpressFreebetUseCase,
        unCheckSystemFreebetUseCase = unCheckSystemFreebetUseCase,

        removeSingleSavedSumByEventId = removeSingleSavedSumByEventId,
        removeExpressSavedSum = removeExpressSavedSum,
        removeSystemSavedSum = removeSystemSavedSum
    ).create(
        checkedType = checkedType
    )

    /**
     * Lifecycle
     */
    init {
        // The clock store gets OnStart and OnStop as a pair that follows the controller lifecycle,
        // so it only runs while that lifecycle is started.
        lifecycle.doOnStart { clockStore.accept(ClockIntent.OnStart) }
        lifecycle.doOnStop { clockStore.accept(ClockIntent.OnStop) }
        // All three stores are disposed only when the controller lifecycle is destroyed, not the
        // view lifecycle. The stores therefore outlive any single view, and a view bound again
        // through onViewCreated sees the same store state.
        lifecycle.doOnDestroy { clockStore.dispose() }
        lifecycle.doOnDestroy { appSettingsStore.dispose() }
        lifecycle.doOnDestroy { freebetsSelectionStore.dispose() }
    }

    /**
     * Public (outbox) functions
     */
    public fun onViewCreated(
        mainView: FreebetsSelectionListView,
        viewLifecycle: Lifecycle
    ) {
        // In START_STOP mode, all three bindings are active only between the view's start and
        // stop. While the view is stopped, no events reach the store and no models or labels reach
        // the view. Each restart subscribes to the flows again.
        viewLifecycle.bind(BinderLifecycleMode.START_STOP) {
            // UI <- Controller
            subscribeOnAllRequiredStates() bindTo mainView

            // UI -> Controller
            mainView.events.map(::uiEventToEvent) bindTo freebetsSelectionStore

            // Controller -> UI
            freebetsSelectionStore.labels.map(::labelToUiLabel) bindTo mainView::handle
        }
    }

    /**
     * Internal (private) functions
     */
    private fun subscribeOnAllRequiredStates(): Flow<UiModel> = combine(
        clockStore.states,
        appSettingsStore.states,
        freebetsSelectionStore.states,
        this::statesToUiModelMapper
    )

    /**
     * This member overload with three parameters lets combine take a plain function reference. The
     * call inside it has five arguments, so it resolves to the imported top-level mapper rather
     * than back to this method, and it adds the two formatter functions stored on the controller.
     */
    private fun statesToUiModelMapper(
        clockState: ClockState,
        appSettingsState: AppSettingsStore.State,
        freebetsSelectionState: FreebetsSelectionListStore.State
    ): UiModel = statesToUiModelMapper(
        clockState,
        appSettingsState,
        freebetsSelectionState,

        dateTimeFormatterApplier,
        timeFormatterApplier
    )
}
