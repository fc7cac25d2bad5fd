/*
 * Builds a new ident selection store on every call. It merges the injected per-segment intent
 * delegates with six shared ones, three of which need the router. It hands them, with the injected
 * action delegates, to a DelegationSuspendExecutor made by the store factory. The store's state is
 * Loading until IdentSelectionReducer folds the executor's messages into new states, and the view
 * never has to ask for the first load.
 */
package com.tortavan.modules.features.kyc.ui.identification

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IconsTheme
import com.tortavan.modules.features.kyc.ui.identification.selection.delegates.intent.ExitIntentDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.delegates.intent.OpenMainScreenIntentDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.delegates.intent.OpenSupportIntentDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.delegates.intent.SelectForeignStatusIntentDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.delegates.intent.SelectIdentLevelIntentDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.delegates.intent.SelectIdentTypeIntentDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.reducer.IdentSelectionReducer
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionAction
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionIntent
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionMessage
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionSideEffect
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState

/**
 * The selection store of every segment: the segment's delegates plus the ones all segments share
 * (choosing level, type and foreign status, support, main screen and exit). It starts loading the
 * methods for the given icon theme at once.
 */
internal open class CommonIdentSelectionBlDependencies(
    private val intentDelegates: Set<IntentCoroutineExecutorDelegate<IdentSelectionIntent, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>>,
    private val actionDelegates: Set<ActionCoroutineExecutorDelegate<IdentSelectionAction, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>>,
    private val storeFactory: StoreFactory,
    private val dispatchers: DispatchersProvider,
    private val logger: Logger,
    private val router: Router,
) : IdentSelectionBlDependencies {

    // IdentSelectionSideEffect has no values, so the store publishes no labels and can stand as
    // the label-less store the fragment binds.
    @Suppress("UNCHECKED_CAST")
    override fun getIdentSelectionStore(iconsTheme: IconsTheme): Store<IdentSelectionIntent, IdentSelectionState, Void> {
        // This is a set union, and the shared delegates are new instances on each call, so two
        // stores never share them. A segment delegate equal to one of them, by its own equals,
        // would merge into one entry.
        val allIntentDelegates = intentDelegates + setOf(
            SelectForeignStatusIntentDelegate(),
            SelectIdentLevelIntentDelegate(),
            SelectIdentTypeIntentDelegate(),
            OpenSupportIntentDelegate(router),
            OpenMainScreenIntentDelegate(router),
            ExitIntentDelegate(router),
        )
        // executorFactory is a lambda, so each store built here gets its own executor, while every
        // store shares the same injected actionDelegates set. The SimpleBootstrapper dispatches
        // LoadIdentSelectionData with the given icon theme when the store initializes.
        return storeFactory.create(
            name = "IdentSelectionStore",
            initialState = IdentSelectionState.Loading,
            bootstrapper = SimpleBootstrapper(IdentSelectionAction.LoadIdentSelectionData(iconsTheme)),
            executorFactory = {
                DelegationSuspendExecutor(dispatchers, logger, allIntentDelegates, actionDelegates)
            },
            reducer = IdentSelectionReducer(),
        ) as Store<IdentSelectionIntent, IdentSelectionState, Void>
    }
}
