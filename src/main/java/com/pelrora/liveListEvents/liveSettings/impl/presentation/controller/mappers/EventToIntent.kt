/*
 * Translates each live settings view event into a store intent, as a function value with the event
 * as its receiver. Because the when is exhaustive, adding an event type fails to compile until it
 * is mapped here.
 */
package com.pelrora.liveListEvents.liveSettings.impl.presentation.controller.mappers

import com.pelrora.liveListEvents.liveSettings.impl.presentation.store.LiveSettingsStore
import com.pelrora.liveListEvents.liveSettings.impl.presentation.ui.LiveSettingsView

val eventToIntent: LiveSettingsView.Event.() -> LiveSettingsStore.Intent =
    {
        when (this) {
            LiveSettingsView.Event.OnCloseClick -> LiveSettingsStore.Intent.OnClose
            // Both close events give the same OnClose intent, so the store cannot tell which one
            // happened.
            LiveSettingsView.Event.OnCloseOutOfScreenClick -> LiveSettingsStore.Intent.OnClose
            LiveSettingsView.Event.OnResetClick -> LiveSettingsStore.Intent.OnReset
            LiveSettingsView.Event.OnSaveClick -> LiveSettingsStore.Intent.OnSave
            is LiveSettingsView.Event.OnSortingTypeItemClick -> LiveSettingsStore.Intent.OnSortingTypeItemChecked(
                position = this.position
            )
            LiveSettingsView.Event.OnOnlyBroadcastFilterClick -> LiveSettingsStore.Intent.OnOnlyBroadcastFilterClick
        }
    }
