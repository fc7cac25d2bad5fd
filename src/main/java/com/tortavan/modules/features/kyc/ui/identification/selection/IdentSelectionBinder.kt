/*
 * Wires the store to a TortaVanMviView through ViewModelBinder with both mappings set to identity.
 * The model is IdentSelectionState itself, and view events are already IdentSelectionIntent
 * values, so nothing is translated either way. The Void label parameter matches the store from
 * IdentSelectionBlDependencies, so no labels reach the view.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection

import com.arkivanov.mvikotlin.core.store.Store
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.presentation.StateToModelMapper
import com.tortavan.modules.celebrity.mvi.presentation.binder.ViewModelBinder
import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionIntent
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState
import javax.inject.Inject

/**
 * Connects the ident selection store to its view: the view renders the business state as it is
 * and its intents go to the store unchanged.
 */
class IdentSelectionBinder @Inject constructor(
    store: Store<IdentSelectionIntent, IdentSelectionState, Void>,
    dispatchers: DispatchersProvider,
    logger: Logger,
    config: ApplicationBuildConfig
) : ViewModelBinder<
        IdentSelectionIntent,
        IdentSelectionState,
        Void,
        IdentSelectionIntent,
        IdentSelectionState,
        TortaVanMviView<IdentSelectionState, IdentSelectionIntent>
        >(
    store = store,
    dispatchersProvider = dispatchers,
    stateToModelMapper = object : StateToModelMapper<IdentSelectionState, IdentSelectionIntent, IdentSelectionState> {
        /**
         * Returns the state as the model; onEvent goes unused because no model field carries a
         * callback.
         */
        override fun invoke(state: IdentSelectionState, onEvent: (IdentSelectionIntent) -> Unit) = state
    },
    eventToIntentMapper = { intent -> intent },
    logger = logger,
    appConfig = config
)
