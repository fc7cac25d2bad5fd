/*
 * Supplies IdentStatusBlDependencies by building the Ru variant. It uses the store factory,
 * dispatchers, logger, KYC repository and router already in the graph, plus a token storage
 * obtained outside the graph.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.di

import bc.core.network.KMPNetworkDependenciesFactoryImpl
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.kyc.data.api.KycDataRepository
import com.tortavan.modules.features.kyc.ui.identification.status.IdentStatusBlDependencies
import com.tortavan.modules.features.kyc.ui.identification.status.RuIdentStatusBlDependencies
import dagger.Module
import dagger.Provides

@Module
internal interface SegmentedBlModule {

    companion object {

        /**
         * This provider is unscoped, so Dagger runs it again for each request of
         * IdentStatusBlDependencies, creating a new instance and a new
         * KMPNetworkDependenciesFactoryImpl every time.
         */
        @Provides
        fun provideIdentStatusBlDependencies(
            storeFactory: StoreFactory,
            dispatchersProvider: DispatchersProvider,
            logger: Logger,
            kycDataRepository: KycDataRepository,
            router: Router,
        ):IdentStatusBlDependencies =
            RuIdentStatusBlDependencies(
                storeFactory = storeFactory,
                dispatchersProvider = dispatchersProvider,
                logger = logger,
                kycDataRepository = kycDataRepository,
                router = router,
                tokenStorage = KMPNetworkDependenciesFactoryImpl().getObserveTokenStorage()
            )
    }
}
