/*
 * Binds DigitainWebBlDependencies to the Ru implementation. It passes on the store factory,
 * dispatchers, logger and router from the graph, plus a token storage obtained outside Dagger.
 */
package com.tortavan.modules.features.digitain.web.di

import bc.core.network.KMPNetworkDependenciesFactoryImpl
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.digitain.web.DigitainWebBlDependencies
import com.tortavan.modules.features.digitain.web.RuDigitainWebBlDependencies
import dagger.Module
import dagger.Provides

@Module
interface SegmentedBlModule {

    companion object {

        /**
         * This provider has no scope, so Dagger builds a new RuDigitainWebBlDependencies for each
         * request.
         */
        @Provides
        fun provideDigitainWebBlDependencies(
            mviStoreFactory: StoreFactory,
            coroutineDispatchersProvider: DispatchersProvider,
            logger: Logger,
            router: Router
        ): DigitainWebBlDependencies = RuDigitainWebBlDependencies(
            mviStoreFactory = mviStoreFactory,
            coroutineDispatchersProvider = coroutineDispatchersProvider,
            logger = logger,
            router = router,
            tokenStorage = KMPNetworkDependenciesFactoryImpl().getObserveTokenStorage()
        )

    }

}
