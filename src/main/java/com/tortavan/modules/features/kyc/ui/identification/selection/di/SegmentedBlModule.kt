/*
 * Binds IdentSelectionBlDependencies to RuIdentSelectionBlDependencies, which is where BlModule
 * gets the store. Its five constructor arguments are resolved from the component's dependency
 * interfaces.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.kyc.ui.identification.IdentSelectionBlDependencies
import com.tortavan.modules.features.kyc.ui.identification.selection.RuIdentSelectionBlDependencies
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDataSource
import dagger.Module
import dagger.Provides

@Module
internal interface SegmentedBlModule {
    companion object {
        /**
         * Unscoped, so each request builds a new RuIdentSelectionBlDependencies, and BlModule gets
         * a fresh instance every time it provides a store.
         */
        @Provides
        fun provideIdentSelectionBlDependencies(
            mviStoreFactory: StoreFactory,
            coroutineDispatchersProvider: DispatchersProvider,
            logger: Logger,
            router: Router,
            identSelectionDataSource: IdentSelectionDataSource
        ): IdentSelectionBlDependencies = RuIdentSelectionBlDependencies(
            mviStoreFactory,
            coroutineDispatchersProvider,
            logger,
            router,
            identSelectionDataSource
        )
    }
}
