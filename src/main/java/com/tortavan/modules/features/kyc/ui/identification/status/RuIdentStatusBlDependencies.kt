/*
 * Assembles the Russian variant of the identification status business logic. The store factory,
 * dispatchers, logger, KYC repository and token storage pass unchanged to
 * CommonIdentStatusBlDependencies. This class adds the region-specific parts: a single intent
 * delegate that handles the default-state action through the router, and the Ru reducer.
 */
package com.tortavan.modules.features.kyc.ui.identification.status

import bc.core.network.ObserveTokenStorage
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.kyc.data.api.KycDataRepository
import com.tortavan.modules.features.kyc.ui.identification.status.delegates.intent.RuPerformDefaultStateActionIntentDelegate
import com.tortavan.modules.features.kyc.ui.identification.status.reducer.RuIdentStatusReducer

internal class RuIdentStatusBlDependencies(
    storeFactory: StoreFactory,
    dispatchersProvider: DispatchersProvider,
    logger: Logger,
    kycDataRepository: KycDataRepository,
    router: Router,
    tokenStorage: ObserveTokenStorage
) : CommonIdentStatusBlDependencies(
    storeFactory,
    dispatchersProvider,
    logger,
    intentDelegates = setOf(
        RuPerformDefaultStateActionIntentDelegate(router),
    ),
    reducer = RuIdentStatusReducer(),
    kycDataRepository = kycDataRepository,
    tokenStorage = tokenStorage
)
