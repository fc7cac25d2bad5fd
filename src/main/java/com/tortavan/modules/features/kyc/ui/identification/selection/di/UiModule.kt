/*
 * Provides view-level objects, each taken from the bound IdentSelectionFragment, and pulls in
 * SegmentedUiModule.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.di

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.tortavan.modules.features.kyc.ui.identification.selection.IdentSelectionFragment
import com.tortavan.modules.features.kyc.ui.identification.selection.ScreenDecoration
import com.tortavan.modules.features.kyc.ui.identification.selection.databinding.FragmentIdentSelectionBinding
import dagger.Module
import dagger.Provides

@Module(includes = [SegmentedUiModule::class])
internal interface UiModule {
    companion object {
        /**
         * Returns a lambda rather than the binding itself, so fragment.ui is read each time the
         * lambda is called, not at injection.
         */
        @Provides
        fun provideUiBinding(
            fragment: IdentSelectionFragment,
        ): (() -> FragmentIdentSelectionBinding) = {
            fragment.ui
        }

        @Provides
        fun provideContext(fragment: IdentSelectionFragment): Context = fragment.requireContext()

        @Provides
        fun provideLayoutInflater(fragment: IdentSelectionFragment): LayoutInflater =
            fragment.layoutInflater

        /**
         * Read once at injection time, and null if the fragment has no view at that moment.
         */
        @Provides
        @RootView
        fun provideRootView(fragment: IdentSelectionFragment): View? = fragment.view

        /**
         * The fragment itself serves as the ScreenDecoration, so it must implement that interface.
         */
        @Provides
        fun provideScreenDecoration(
            fragment: IdentSelectionFragment
        ): ScreenDecoration = fragment
    }
}
