/*
 * Fragment-scoped Dagger subcomponent that builds the splash fragment's graph from
 * BaseSplashFragmentModule and injects it into SplashFragment.
 */
package com.norlenor.android.norlenor.ui.splashActivity.splashfragment.di

import bc.core.network.SetAutotestsHeadersForAllRequests
import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.SplashFragment
import dagger.BindsInstance
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [BaseSplashFragmentModule::class])
interface SplashFragmentComponent {

    fun inject(fragment: SplashFragment)

    @Subcomponent.Builder
    interface Builder {
        // Puts the given headers setter into the graph. FeatureFlagsExtrasParserImpl needs it, so
        // set it before build().
        fun setAutotestHeadersSetter(
            @BindsInstance setAutotestsHeadersForAllRequests: SetAutotestsHeadersForAllRequests,
        ): Builder

        fun build(): SplashFragmentComponent
    }
}
