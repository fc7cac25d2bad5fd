package com.pelrora.line.linesettings.impl.presentation.controller

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.linesettings.api.domain.repositories.LineSettingsRepository
import com.pelrora.line.linesettings.impl.presentation.store.LineSettingsStore
import com.pelrora.line.linesettings.impl.presentation.store.LineSettingsStoreFactory
import com.pelrora.line.linesettings.impl.presentation.ui.LineSettingsView
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

internal class LineSettingsController(
    lifecycle: Lifecycle,
    instanceKeeper: InstanceKeeper,
    private val storeFactory: StoreFactory,
    private val lineSettingsRepository: LineSettingsRepository,
    private val line2AnalyticsManager: ILine2AnalyticsManager
) {
    /**
     * The store is kept in the instance keeper, so a controller recreated with the same keeper
     * reuses it and the factory lambda runs only when none is kept.
     */
    private val store = instanceKeeper.getStore {
        LineSettingsStoreFactory(
            storeFactory = storeFactory,
            lineSettingsRepository = lineSettingsRepository,
            line2AnalyticsManager = line2AnalyticsManager
        ).create()
    }

    init {
        // Disposes the store when the controller's lifecycle is destroyed, separate from the
        // shorter view lifecycle below.
        lifecycle.doOnDestroy {
            store.dispose()
        }
    }

    fun onViewCreated(view: LineSettingsView, viewLifecycle: Lifecycle) {
        // Bindings run only between start and stop, so a stopped view gets no models and sends no
        // intents. They are rebound on each start.
        viewLifecycle.bind(BinderLifecycleMode.START_STOP) {
            // Only Loaded states reach the view. Other states leave the last rendered model in
            // place.
            store.states.filterIsInstance<LineSettingsStore.State.Loaded>()
                .map(stateToModel).bindTo(view)

            view.events.map(eventToIntent).bindTo(store)

            // Labels are one-off events, handled by view::handle rather than rendered as state.
            store.labels.map(labelToLabelUi).bindTo(view::handle)
        }
    }
}
