/*
 * Dagger module that exposes AnalyticsEventsManager as the AnalyticsEventsLogger implementation.
 */
package com.norlenor.android.norlenor.di.app

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager

import dagger.Module
import dagger.Provides

@Module
class AnalyticsModule {
    @Provides
    fun provideAnalyticsEventLogger(): AnalyticsEventsLogger {
        // AnalyticsEventsManager is returned as an existing value, not constructed, so each
        // injection gets that same instance.
        return AnalyticsEventsManager
    }
}
