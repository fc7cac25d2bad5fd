/*
 * Connects the betting office list store to a view. Events are already intents, so the mapper
 * passes them through unchanged. The base binder gets the store, dispatchers, logger and the
 * build's debug flag, and bindWithStateAsModel supplies the label handler, state handler and view
 * lifecycle.
 */
package bc.modules.features.bl.bettingofficelist.binder

import bc.core.api.coroutines.KMPDispatchersProvider
import bc.core.api.logger.KMPLogger
import bc.core.api.mvi.ApplicationBuildConfig
import bc.core.api.mvi.presentation.binder.BaseBinderSimpleImpl
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore
import com.arkivanov.essenty.lifecycle.Lifecycle
import me.tatarka.inject.annotations.Inject

class BettingOfficeListBinder @Inject constructor(
    store: BettingOfficeListStore,
    dispatchersProvider: KMPDispatchersProvider,
    logger: KMPLogger,
    applicationBuildConfig: ApplicationBuildConfig
) : BaseBinderSimpleImpl<BettingOfficeListStore.Intent, BettingOfficeListStore.State, BettingOfficeListStore.Label, BettingOfficeListStore.Intent>(
    store = store,
    eventToIntentMapper = { it },
    dispatcherProvider = dispatchersProvider,
    logger = logger,
    isDebug = applicationBuildConfig.isDebug
) {

    // The mapper { state, _ -> state } makes the view model the store State itself, so the state
    // handler receives each State exactly as the store emits it.
    fun bindWithStateAsModel(
        labelHandler: BettingOfficeListLabelHandler,
        viewLifecycle: Lifecycle,
        stateHandler: BettingOfficeListStateHandler,
    ) = super.bind(labelHandler, { state, _ -> state }, viewLifecycle, stateHandler)
}
