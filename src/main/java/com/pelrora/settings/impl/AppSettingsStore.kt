/*
 * Declares the settings store's contract on top of MVIKotlin's Store: its intent, state and label
 * types.
 */
package com.pelrora.settings.impl

import com.arkivanov.mvikotlin.core.store.Store
import com.pelrora.settings.api.domain.model.AppEventTheme
import com.pelrora.settings.api.domain.model.AppTheme
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.api.domain.model.KfDisplayType

interface AppSettingsStore : Store<AppSettingsStore.Intent, AppSettingsStore.State, AppSettingsStore.Label> {

    sealed interface Intent {
    }

    /**
     * Each field holds a provider function, not a value, so reading a setting means calling the
     * lambda; data-class equality then compares the lambda objects, not the settings they return.
     */
    data class State(
        val isBetNumber: () -> Boolean,
        val appTimeZone: () -> AppTimeZone,
        val kfDisplayType: () -> KfDisplayType,
        val eventsDisplayingType: () -> EventsDisplayingType,
        val appTheme: () -> AppTheme,
        val appEventTheme: () -> AppEventTheme,
    )

    sealed interface Label {

    }
}
