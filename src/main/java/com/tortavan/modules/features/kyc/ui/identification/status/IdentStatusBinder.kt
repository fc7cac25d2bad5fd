/*
 * Connects the identity-status store to its view. Store states become UI models, and view events
 * are already intents, so they pass to the store unchanged. All of the wiring is handed to
 * ViewModelBinder.
 */
package com.tortavan.modules.features.kyc.ui.identification.status

import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView
import com.arkivanov.mvikotlin.core.store.Store
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.presentation.binder.ViewModelBinder
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusIntent
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusLabel
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusState
import javax.inject.Inject

/**
 * The second argument of stateToModelMapper is ignored. HiddenState maps to the hidden model.
 * VisibleState keeps its status type, gets its text from the description mapper, and is clickable
 * only when isActionable is true.
 */
class IdentStatusBinder @Inject constructor(
    store: Store<IdentStatusIntent, IdentStatusState, IdentStatusLabel>,
    dispatchersProvider: DispatchersProvider,
    logger: Logger,
    appConfig: ApplicationBuildConfig,
    identStatusDescriptionMapper: IdentStatusDescriptionMapper
) : ViewModelBinder<
        IdentStatusIntent,
        IdentStatusState,
        Void,
        IdentStatusIntent,
        IdentStatusUiModel,
        TortaVanMviView<IdentStatusUiModel, IdentStatusIntent>
        >
    (
    store = store,
    dispatchersProvider = dispatchersProvider,
    stateToModelMapper = { state, _ ->
        when (state) {
            is IdentStatusState.HiddenState -> IdentStatusUiModel.HiddenState
            is IdentStatusState.VisibleState -> IdentStatusUiModel.VisibleState(
                statusType = state.statusType,
                text = identStatusDescriptionMapper.map(state.identStatus),
                isClickable = state.isActionable
            )
        }
    },
    eventToIntentMapper = { intent -> intent },
    logger = logger,
    appConfig = appConfig
)
