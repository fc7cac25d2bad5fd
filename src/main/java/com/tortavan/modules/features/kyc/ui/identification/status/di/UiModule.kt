/*
 * Provides the fragment's view binding as a function that reads fragment.ui on each call, so the
 * binding is fetched when it is used rather than when the fragment is injected.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.di

import com.tortavan.modules.features.kyc.ui.identification.status.IdentStatusFragment
import com.tortavan.modules.features.kyc.ui.identification.status.databinding.FragmentIdentStatusWidgetBinding
import dagger.Module
import dagger.Provides

@Module(includes = [SegmentedUiModule::class])
interface UiModule {

    companion object {

        @Provides
        fun provideUiBinding(fragment: IdentStatusFragment): () -> FragmentIdentStatusWidgetBinding = { fragment.ui }
    }
}
