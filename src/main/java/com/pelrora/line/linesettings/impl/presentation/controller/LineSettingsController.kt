/*
 * Connects the line settings screen to an MVIKotlin store. Store states become view models, view
 * events become store intents, and store labels become UI labels. The store is kept by the
 * InstanceKeeper, so it outlives a re-created view and holds the repository and analytics manager.
 * onViewCreated must be called for each new view, and the bindings it sets up run only while that
 * view's lifecycle is started.
 */
package com.pelrora.line.linesettings.impl.presentation.controller

import com.pelrora.line.linesettings.impl.presentation.store.LineSettingsStore
import com.pelrora.line.linesettings.impl.presentation.ui.FilterUiModel
import com.pelrora.line.linesettings.impl.presentation.ui.LineSettingsView
import com.pelrora.line.linesettings.impl.presentation.ui.ScrollTypeUiModel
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
import com.pelrora.line.linesettings.impl.presentation.store.LineSettingsStoreFactory
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Each filterByTimeItems entry becomes a UI item that is checked when it equals
 * currentSettings.byTime. For example, with byTime H6 only the H6 item is checked.
 */
internal val stateToModel:  (LineSettingsStore.State.Loaded.() -> LineSettingsView.Model) = {
    LineSettingsView.Model(
        filterByTimeItems = filterByTimeItems.map {
            // The enum's Int serves as the item id, so ALL gets Int.MAX_VALUE.
            FilterUiModel(
                id = it.value,
                isChecked = currentSettings.byTime == it
            )
        },
        checkedFilterByDuration = currentSettings.byDuration,
        checkedSortingType = currentSettings.sortingType,
        isCanSave = isCanSaveSettings,
        isCanReset = isCanResetSettings,
        scrollType = when(val scrollType = scrollType) {
            is LineSettingsStore.State.Loaded.ScrollType.Default -> ScrollTypeUiModel.Default(scrollType.position)
            // None has no position, while Default and Smooth pass theirs through unchanged.
            LineSettingsStore.State.Loaded.ScrollType.None -> ScrollTypeUiModel.None
            is LineSettingsStore.State.Loaded.ScrollType.Smooth -> ScrollTypeUiModel.Smooth(scrollType.position)
        }
    )
}

/**
 * Maps each view event one to one onto a store intent, and click events keep the clicked item's
 * position. The when has no else branch, so a new Event type fails to compile until it is mapped
 * here.
 */
internal val eventToIntent: (LineSettingsView.Event.() -> LineSettingsStore.Intent) = {
    when(this) {
        is LineSettingsView.Event.OnFilterByTimeItemClick -> LineSettingsStore.Intent.OnFilterByTimeItemChecked(position)
        is LineSettingsView.Event.OnFilterByDurationItemClick -> LineSettingsStore.Intent.OnFilterByDurationItemChecked(position)
        is LineSettingsView.Event.OnSortingTypeItemClick -> LineSettingsStore.Intent.OnSortingTypeItemChecked(position)
        LineSettingsView.Event.OnCloseClick -> LineSettingsStore.Intent.OnClose
        LineSettingsView.Event.OnResetClick -> LineSettingsStore.Intent.OnReset
        LineSettingsView.Event.OnSaveClick -> LineSettingsStore.Intent.OnSave
        LineSettingsView.Event.OnCloseOutOfScreenClick -> LineSettingsStore.Intent.OnCloseOutOfScreen
    }
}

/**
 * Only Close exists, and a new Label type will not compile until it is mapped here.
 */
internal val labelToLabelUi: (LineSettingsStore.Label.() -> LineSettingsView.LabelUi) = {
    when(this) {
        LineSettingsStore.Label.Close -> LineSettingsView.LabelUi.Close
    }
}

internal class LineSettingsController(
    lifecycle: Lifecycle,
    instanceKeeper: InstanceKeeper,
    private val storeFactory: StoreFactory,
    private val lineSettingsRepository: LineSettingsRepository,
    private val line2AnalyticsManager: ILine2AnalyticsManager
) {
    /**
     * getStore builds the store only when the keeper has none yet. Later controllers that use the
     * same keeper reuse it along with its state.
     */
    private val store = instanceKeeper.getStore {
        LineSettingsStoreFactory(
            storeFactory = storeFactory,
            lineSettingsRepository = lineSettingsRepository,
            line2AnalyticsManager = line2AnalyticsManager
        ).create()
    }


    fun onViewCreated(view: LineSettingsView, viewLifecycle: Lifecycle) {
        // With START_STOP, the bindings connect on start and disconnect on stop, so no states or
        // events flow while the view is stopped.
        viewLifecycle.bind(BinderLifecycleMode.START_STOP) {
            // States other than Loaded are dropped, so the view gets no model until the store
            // reaches Loaded.
            store.states.filterIsInstance<LineSettingsStore.State.Loaded>()
                .map { stateToModel(it) }.bindTo(view)

            view.events.map(eventToIntent).bindTo(store)

            // Labels are delivered to view::handle, for example Close becomes LabelUi.Close.
            store.labels.map(labelToLabelUi).bindTo(view::handle)
        }
    }
}
