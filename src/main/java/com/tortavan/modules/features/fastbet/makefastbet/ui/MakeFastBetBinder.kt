/*
 * Connects the fast-bet store to its view through the shared ViewModelBinder, and also feeds
 * favorite changes from the favorites store into the fast-bet store. The base class does the
 * general wiring, and bindFlows adds one extra binding for each view lifecycle.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.presentation.StateToModelMapper
import com.tortavan.modules.celebrity.mvi.presentation.binder.ViewModelBinder
import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiStore
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore
import com.tortavan.modules.features.fastbet.makefastbet.ui.mappers.MakeFastBetStateToModelMapper
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.MakeFastBetUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * View events are already store intents, so the event mapper passes each one through unchanged,
 * and the injected mapper is wrapped in StateToModelMapper before the base class gets it.
 */
class MakeFastBetBinder @Inject constructor(
    logger: Logger,
    stateToModelMapper: MakeFastBetStateToModelMapper,
    appConfig: ApplicationBuildConfig,
    private val fastBetStore: MakeFastBetStore,
    private val dispatchersProvider: DispatchersProvider,
    private val favoritesExternalApiStore: FavoritesExternalApiStore
) : ViewModelBinder<MakeFastBetStore.Intent, MakeFastBetStore.State, MakeFastBetStore.Label, MakeFastBetStore.Intent, MakeFastBetUiModel, MakeFastBetView>(
    store = fastBetStore,
    dispatchersProvider = dispatchersProvider,
    stateToModelMapper = StateToModelMapper(stateToModelMapper),
    eventToIntentMapper = { it },
    appConfig = appConfig,
    logger = logger
) {

    override fun bindFlows(view: MakeFastBetView, viewLifecycle: Lifecycle) {
        // Keeps whatever bindings the base class sets up; without this call, only the favorites
        // binding below would be active.
        super.bindFlows(view, viewLifecycle)
        // With CREATE_DESTROY, the binding runs from the view lifecycle's create to its destroy,
        // and it runs on the main dispatcher.
        viewLifecycle.bind(mode = BinderLifecycleMode.CREATE_DESTROY, context = dispatchersProvider.main()) {
            bindTo(
                favoritesExternalApiStore.states.map {
                    // Each emitted favorites state becomes one intent carrying both the line and
                    // live favorite id sets, which fastBetStore.accept then receives.
                    MakeFastBetStore.Intent.OnFavoriteDataChanged(
                        line = it.favoriteLineItemIds,
                        live = it.favoriteLiveItemIds
                    )
                },
                fastBetStore::accept
            )
        }
    }


}
