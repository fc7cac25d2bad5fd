/*
 * Builds the identity-status MVI store on demand. A reload delegate wrapping the KYC repository
 * and token storage is given to both an update intent delegate and a load action delegate. Those
 * delegates join the injected intent delegates in an executor factory. A store factory then
 * combines that executor factory with the reducer to produce the store.
 */
package com.tortavan.modules.features.kyc.ui.identification.status

import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusMessage
import bc.core.network.ObserveTokenStorage
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.kyc.data.api.KycDataRepository
import com.tortavan.modules.features.kyc.ui.identification.status.delegates.action.LoadIdentStatusActionDelegate
import com.tortavan.modules.features.kyc.ui.identification.status.delegates.intent.UpdateIdentStatusIntentDelegate
import com.tortavan.modules.features.kyc.ui.identification.status.delegates.shared.ReloadIdentStatusSharedDelegate
import com.tortavan.modules.features.kyc.ui.identification.status.factories.IdentStatusExecutorFactory
import com.tortavan.modules.features.kyc.ui.identification.status.factories.IdentStatusStoreFactory
import com.tortavan.modules.features.kyc.ui.identification.status.reducer.IdentStatusReducer
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusIntent
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusLabel
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusState

internal open class CommonIdentStatusBlDependencies(
    private val storeFactory: StoreFactory,
    private val dispatchersProvider: DispatchersProvider,
    private val logger: Logger,
    private val intentDelegates: Set<@JvmSuppressWildcards IntentCoroutineExecutorDelegate<IdentStatusIntent, IdentStatusState, IdentStatusMessage, Nothing>>,
    private val reducer: IdentStatusReducer,
    private val kycDataRepository: KycDataRepository,
    private val tokenStorage: ObserveTokenStorage
) : IdentStatusBlDependencies {

    /**
     * There is no backing field, so every read runs this getter again. Each access returns a newly
     * built store with its own reload delegate rather than a cached instance.
     */
    override val identStatusStore: Store<IdentStatusIntent, IdentStatusState, IdentStatusLabel>
        get() {
            // Shared between the update intent and the initial load action
            val reloadIdentStatusSharedDelegate = ReloadIdentStatusSharedDelegate(
                kycDataRepository,
                tokenStorage
            )

            // Set plus returns the injected intent delegates with the update delegate added. The
            // action delegates are only the load delegate.
            val executorFactory = IdentStatusExecutorFactory(
                dispatchersProvider,
                logger,
                intentDelegates + UpdateIdentStatusIntentDelegate(reloadIdentStatusSharedDelegate),
                setOf(LoadIdentStatusActionDelegate(reloadIdentStatusSharedDelegate))
            )

            // create() returns the finished store, typed by intent, state and label.
            return IdentStatusStoreFactory(
                storeFactory,
                executorFactory,
                reducer
            ).create()
        }
}
