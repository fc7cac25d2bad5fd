/*
 * Exposes the ident-status store to the graph as a wildcard Store, taken from the
 * IdentStatusBlDependencies that the included SegmentedBlModule provides.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.di

import com.arkivanov.mvikotlin.core.store.Store
import com.tortavan.modules.features.kyc.ui.identification.status.IdentStatusBlDependencies
import dagger.Module
import dagger.Provides

@Module(includes = [SegmentedBlModule::class])
interface BlModule {

    companion object {

        @Provides
        fun provideStore(blDependencies: IdentStatusBlDependencies): Store<*, *, *> =
            blDependencies.identStatusStore
    }
}
