/*
 * Builds the settings store: the constructor packs six provider lambdas into one initial State,
 * and create hands that state to the injected MVIKotlin StoreFactory, along with the executor's
 * constructor and the reducer, then delegates the AppSettingsStore interface to the result.
 */
package com.pelrora.settings.impl

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.pelrora.settings.api.domain.model.AppEventTheme
import com.pelrora.settings.api.domain.model.AppTheme
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.api.domain.model.KfDisplayType

class AppSettingsStoreFactory(
    private val storeFactory: StoreFactory,
    isBetNumberProvider: () -> Boolean,
    appTimeZoneProvider: () -> AppTimeZone,
    kfDisplayTypeProvider: () -> KfDisplayType,
    eventsDisplayingTypeProvider: () -> EventsDisplayingType,
    appThemeProvider: () -> AppTheme,
    appEventThemeProvider: () -> AppEventTheme,
) {

    /**
     * Built once per factory, so every store made by create shares the same provider lambdas.
     */
    private val initialState: AppSettingsStore.State = AppSettingsStore.State(
        isBetNumberProvider,
        appTimeZoneProvider,
        kfDisplayTypeProvider,
        eventsDisplayingTypeProvider,
        appThemeProvider,
        appEventThemeProvider,
    )

    /**
     * Each call builds a new store; the name falls back to a literal only if simpleName is null.
     */
    fun create(): AppSettingsStore =
        object : AppSettingsStore,
            Store<AppSettingsStore.Intent, AppSettingsStore.State, AppSettingsStore.Label> by storeFactory.create<AppSettingsStore.Intent, Action, Message, AppSettingsStore.State, AppSettingsStore.Label>(
                name = AppSettingsStore::class.simpleName ?: "AppSettingsStore",
                initialState = initialState,
                executorFactory = ::AppSettingsExecutorImpl,
                reducer = AppSettingsReducer(),
            ) {}

    sealed interface Action
    sealed interface Message
}
