/*
 * Builds the live settings store and connects it to a view and to analytics. The store is created
 * from four use cases that all receive the same LiveSettingsRepositoryImpl object, and it is
 * disposed when the owning lifecycle is destroyed. Each view passed to onViewCreated is bound only
 * while its own lifecycle is started. Loaded states become view models, view events become store
 * intents, and each label goes both to the view and to the analytics handler.
 */
package com.pelrora.liveListEvents.liveSettings.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.pelrora.liveListEvents.liveSettings.impl.data.repositories.LiveSettingsRepositoryImpl
import com.pelrora.liveListEvents.liveSettings.impl.domain.ApplyNewLiveSettingsUseCaseImpl
import com.pelrora.liveListEvents.liveSettings.impl.domain.GetCurrentLiveSettingsUseCaseImpl
import com.pelrora.liveListEvents.liveSettings.impl.domain.GetDefaultLiveSettingsUseCaseImpl
import com.pelrora.liveListEvents.liveSettings.impl.domain.ResetLiveSettingsToDefaultUseCaseImpl
import com.pelrora.liveListEvents.liveSettings.impl.presentation.analytics.LiveSettingsAnalyticsHandler
import com.pelrora.liveListEvents.liveSettings.impl.presentation.controller.mappers.eventToIntent
import com.pelrora.liveListEvents.liveSettings.impl.presentation.controller.mappers.labelToLabelUi
import com.pelrora.liveListEvents.liveSettings.impl.presentation.controller.mappers.stateToModel
import com.pelrora.liveListEvents.liveSettings.impl.presentation.store.LiveSettingsStore
import com.pelrora.liveListEvents.liveSettings.impl.presentation.store.LiveSettingsStoreFactory
import com.pelrora.liveListEvents.liveSettings.impl.presentation.ui.LiveSettingsView
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

internal class LiveSettingsController(
    lifecycle: Lifecycle,
    storeFactory: StoreFactory,
    private val liveSettingsAnalyticsHandler: LiveSettingsAnalyticsHandler
) {

    /**
     * The store is created when the controller is constructed, so it outlives any single view and
     * keeps its state when the view is created again.
     */
    private val store: LiveSettingsStore =
        LiveSettingsStoreFactory(
            storeFactory = storeFactory,
            getDefaultLiveSettingsUseCase = GetDefaultLiveSettingsUseCaseImpl(
                liveSettingsRepository = LiveSettingsRepositoryImpl
            ),
            getCurrentLiveSettingsUseCase = GetCurrentLiveSettingsUseCaseImpl(
                liveSettingsRepository = LiveSettingsRepositoryImpl
            ),
            applyNewLiveSettingsUseCase = ApplyNewLiveSettingsUseCaseImpl(
                liveSettingsRepository = LiveSettingsRepositoryImpl
            ),
            resetLiveSettingsToDefaultUseCase = ResetLiveSettingsToDefaultUseCaseImpl(
                liveSettingsRepository = LiveSettingsRepositoryImpl
            )
        ).create()

    init {
        // The store is disposed only by this host lifecycle, not by the view lifecycle, so several
        // views can bind to it one after another.
        lifecycle.doOnDestroy { store.dispose() }
    }

    fun onViewCreated(view: LiveSettingsView, viewLifecycle: Lifecycle) {
        // With START_STOP, these bindings start on each start event and stop on each stop event of
        // the view lifecycle.
        viewLifecycle.bind(BinderLifecycleMode.START_STOP) {
            // States other than Loaded are dropped, so the view receives no model until loading
            // finishes.
            bindTo(store.states.filterIsInstance<LiveSettingsStore.State.Loaded>().map(stateToModel), view)
            bindTo(view.events.map(eventToIntent), store)
            // Labels that labelToLabelUi maps to null are not passed to the view, but they still
            // reach analytics on the next line.
            bindTo(store.labels.mapNotNull(labelToLabelUi)) { view.handle(it) }
            bindTo(store.labels) { liveSettingsAnalyticsHandler.handle(it) }
        }
    }

}
