/*
 * Dagger module binding LineAnalyticsMapperImpl and LineAnalyticsManagerImpl to their interfaces,
 * so injecting either interface yields that implementation.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics

import dagger.Binds
import dagger.Module

@Module
interface LineAnalyticsBindModule {

    @Binds
    fun bindLineAnalyticsMapper(analyticsMapper: LineAnalyticsMapperImpl): ILineAnalyticsMapper

    @Binds
    fun bindLineAnalyticsManager(analyticsManager: LineAnalyticsManagerImpl): ILineAnalyticsManager
}
