/*
 * Provides the selection screen's MVI store, which takes IdentSelectionIntent, emits
 * IdentSelectionState and publishes no labels (Void), and includes SegmentedBlModule to supply the
 * IdentSelectionBlDependencies it needs.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.di

import com.arkivanov.mvikotlin.core.store.Store
import com.tortavan.modules.features.kyc.ui.identification.IdentSelectionBlDependencies
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IconsTheme
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionIntent
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState
import dagger.Module
import dagger.Provides

@Module(includes = [SegmentedBlModule::class])
internal interface BlModule {
    companion object {
        /**
         * The store is built with the IconsTheme bound on the component builder, so the theme is
         * fixed once the store is created.
         */
        @Provides
        fun provideStore(
            blDependencies: IdentSelectionBlDependencies,
            iconsTheme: IconsTheme
        ): Store<IdentSelectionIntent, IdentSelectionState, Void> = blDependencies.getIdentSelectionStore(iconsTheme)
    }
}
