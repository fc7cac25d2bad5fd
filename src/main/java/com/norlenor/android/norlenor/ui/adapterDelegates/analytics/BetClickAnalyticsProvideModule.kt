/*
 * Lets Dagger inject the singleton BetClickAnalyticsManager wherever IBetClickAnalyticsManager is
 * requested.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.analytics

import dagger.Module
import dagger.Provides

@Module
class BetClickAnalyticsProvideModule {

    @Provides
    fun bindBetClickAnalyticaManager(): IBetClickAnalyticsManager =
        BetClickAnalyticsManager
}
