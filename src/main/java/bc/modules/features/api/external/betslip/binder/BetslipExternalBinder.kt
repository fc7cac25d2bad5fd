/*
 * Binds a BetslipExternalStore to a view. Events become intents unchanged through the identity
 * mapper, and debug mode comes from the build config. bindWithStateAsModel passes store labels to
 * a label handler and states to a state handler for the lifetime of the given view lifecycle.
 */
package bc.modules.features.api.external.betslip.binder

import bc.core.api.coroutines.KMPDispatchersProvider
import bc.core.api.logger.KMPLogger
import bc.core.api.mvi.ApplicationBuildConfig
import bc.core.api.mvi.presentation.binder.BaseBinderSimpleImpl
import bc.modules.features.api.external.betslip.BetslipExternalStore

import com.arkivanov.essenty.lifecycle.Lifecycle

class BetslipExternalBinder(
    store: BetslipExternalStore,
    dispatchersProvider: KMPDispatchersProvider,
    logger: KMPLogger,
    applicationBuildConfig: ApplicationBuildConfig,
) : BaseBinderSimpleImpl<BetslipExternalStore.Intent, BetslipExternalStore.State, BetslipExternalStore.Label, BetslipExternalStore.Intent>(
    store = store,
    eventToIntentMapper = { it },
    dispatcherProvider = dispatchersProvider,
    logger = logger,
    isDebug = applicationBuildConfig.isDebug,
) {

    fun bindWithStateAsModel(
        labelHandler: BetslipExternalLabelHandler,
        viewLifecycle: Lifecycle,
        stateHandler: BetslipExternalStateHandler,
    ) {
        // The model mapper returns the state itself and ignores its second argument, so the state
        // handler renders raw store states.
        super.bind(labelHandler, { state, _ -> state }, viewLifecycle, stateHandler)
    }
}
