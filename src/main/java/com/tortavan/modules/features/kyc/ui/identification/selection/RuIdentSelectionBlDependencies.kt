/*
 * Builds the Ru variant of the identification selection business logic. It assembles sets of
 * intent and action delegates and passes them, with the store factory, dispatchers, logger and
 * router, to the common base class. Every delegate reads from the same data source, and all of
 * them share one timers delegate, so timer state changed through one path is what the others see.
 * Data loading is wired twice, once for an action and once for an intent, each through its own
 * shared loading delegate.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection

import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionAction
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionSideEffect
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionMessage
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionIntent
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.kyc.ui.identification.CommonIdentSelectionBlDependencies
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDataSource
import com.tortavan.modules.features.kyc.ui.identification.selection.delegates.action.LoadIdentSelectionDataActionDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.delegates.intent.LoadIdentSelectionDataIntentDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.delegates.intent.OpenSelectedIdentTypeIntentDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.delegates.intent.ShowAdditionalDocsIntentDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.delegates.shared.LoadIdentSelectionDataSharedDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.delegates.shared.UpdateTimersSharedDelegate

internal class RuIdentSelectionBlDependencies(
    mviStoreFactory: StoreFactory,
    coroutineDispatchersProvider: DispatchersProvider,
    logger: Logger,
    router: Router,
    identSelectionDataSource: IdentSelectionDataSource
) : CommonIdentSelectionBlDependencies(
    intentDelegates = getRuIntentDelegates(identSelectionDataSource, router),
    actionDelegates = getRuActionDelegates(identSelectionDataSource),
    storeFactory = mviStoreFactory,
    dispatchers = coroutineDispatchersProvider,
    logger = logger,
    router = router
) {

    companion object {
        /**
         * Held in the companion object, so one instance is shared by every delegate here and by
         * every RuIdentSelectionBlDependencies created in the process.
         */
        private val sharedTimersDelegate = UpdateTimersSharedDelegate()

        private fun getRuActionDelegates(
            identSelectionDataSource: IdentSelectionDataSource
        ): Set<ActionCoroutineExecutorDelegate<IdentSelectionAction, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>> {
            // Holds a single action delegate. Its loading delegate is a different instance from
            // the one on the intent path, though both use the same timers delegate.
            return setOf(
                LoadIdentSelectionDataActionDelegate(
                    loadDataSharedDelegate = LoadIdentSelectionDataSharedDelegate(
                        dataSource = identSelectionDataSource,
                        timersDelegate = sharedTimersDelegate
                    )
                )
            )
        }

        private fun getRuIntentDelegates(
            identSelectionDataSource: IdentSelectionDataSource,
            router: Router
        ): Set<IntentCoroutineExecutorDelegate<IdentSelectionIntent, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>> {
            // Three intent delegates, all on the same data source and timers delegate; only
            // OpenSelectedIdentTypeIntentDelegate also receives the router.
            return setOf(
                LoadIdentSelectionDataIntentDelegate(
                    LoadIdentSelectionDataSharedDelegate(
                        dataSource = identSelectionDataSource,
                        timersDelegate = sharedTimersDelegate
                    )
                ),

                OpenSelectedIdentTypeIntentDelegate(
                    dataSource = identSelectionDataSource,
                    router = router,
                    timersDelegate = sharedTimersDelegate
                ),

                ShowAdditionalDocsIntentDelegate(
                    dataSource = identSelectionDataSource,
                    timersDelegate = sharedTimersDelegate
                )
            )
        }
    }
}
