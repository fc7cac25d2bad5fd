/*
 * Binds the web store to its MVI view with identity mappings: states reach the view unchanged, and
 * view events are sent to the store as intents.
 */
package com.tortavan.modules.features.digitain.web

import com.arkivanov.mvikotlin.core.store.Store
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.presentation.binder.ViewModelBinder
import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView
import com.tortavan.modules.features.digitain.web.store.DigitainWebIntent
import com.tortavan.modules.features.digitain.web.store.DigitainWebState

import javax.inject.Inject

/**
 * Injectable; the state mapper ignores its second argument, and the Void label type matches a
 * store that publishes no labels (Nothing).
 */
class DigitainWebBinder @Inject constructor(
    store: Store<DigitainWebIntent, DigitainWebState, Nothing>,
    dispatchersProvider: DispatchersProvider,
    logger: Logger,
    appConfig: ApplicationBuildConfig,
) : ViewModelBinder<DigitainWebIntent, DigitainWebState, Void, DigitainWebIntent, DigitainWebState,
        TortaVanMviView<DigitainWebState, DigitainWebIntent>>(
    store = store,
    dispatchersProvider = dispatchersProvider,
    stateToModelMapper = { state, _ -> state },
    eventToIntentMapper = { it },
    logger = logger,
    appConfig = appConfig,
)
