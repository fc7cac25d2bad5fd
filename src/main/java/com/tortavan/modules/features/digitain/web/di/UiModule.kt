/*
 * Exposes the fragment to the graph in two ways. The view binding is given as a function
 * reference, so it is read only when invoked and not at injection time. The fragment itself is
 * given as ScreenDecoration.
 */
package com.tortavan.modules.features.digitain.web.di

import com.tortavan.modules.features.digitain.web.DigitainWebFragment
import com.tortavan.modules.features.digitain.web.ScreenDecoration
import com.tortavan.modules.features.digitain.web.databinding.FragmentDigitainWebBinding
import dagger.Module
import dagger.Provides

@Module(includes = [SegmentedUiModule::class])
interface UiModule {

    companion object {

        @Provides
        fun provideUiBinding(fragment: DigitainWebFragment): () -> FragmentDigitainWebBinding =
            fragment::ui

        @Provides
        fun provideScreenDecoration(fragment: DigitainWebFragment): ScreenDecoration =
            fragment
    }

}
