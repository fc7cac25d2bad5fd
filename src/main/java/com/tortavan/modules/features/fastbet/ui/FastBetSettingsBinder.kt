/*
 * Binds `FastBetSettingsStore` to `FastBetSettingsView` through `ViewModelBinder`. Store states
 * are turned into `FastBetSettingsModel` by the injected mapper before reaching the view.
 */
package com.tortavan.modules.features.fastbet.ui

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.presentation.binder.ViewModelBinder
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore
import com.tortavan.modules.features.fastbet.ui.mappers.FastBetSettingsDomainStateToModelMapper
import com.tortavan.modules.features.fastbet.ui.models.FastBetSettingsModel

import javax.inject.Inject

/**
 * The view's event type is the store's `Intent` type, so the `{ it }` lambda passes view events to
 * the store unchanged.
 */
class FastBetSettingsBinder @Inject constructor(
    dispatchersProvider: DispatchersProvider,
    logger: Logger,
    fastBetStore: FastBetSettingsStore,
    stateToModelMapper: FastBetSettingsDomainStateToModelMapper,
    appConfig: ApplicationBuildConfig,
) : ViewModelBinder<
        FastBetSettingsStore.Intent,
        FastBetSettingsStore.State,
        FastBetSettingsStore.Label,
        FastBetSettingsStore.Intent,
        FastBetSettingsModel,
        FastBetSettingsView,
        >(fastBetStore, dispatchersProvider, stateToModelMapper, { it }, logger, appConfig)
