/*
 * Dagger binding module: requests for ILine2AnalyticsManager in a component that installs this
 * module are served by Line2AnalyticsManagerImpl, which Dagger itself must be able to build.
 */
package com.norlenor.android.norlenor.ui.liveKmm.di

import com.norlenor.android.norlenor.ui.line2.analytics.Line2AnalyticsManagerImpl
import com.pelrora.line.analytics.ILine2AnalyticsManager
import dagger.Binds
import dagger.Module

@Module
interface LiveListEventsKmmBindModule {
    /**
     * Предоставляет [ILine2AnalyticsManager] для классов экрана [LiveListEventsKmmScreenComponent].
     */
    @Binds
    fun bindLine2AnalyticsManager(
        manager: Line2AnalyticsManagerImpl
    ): ILine2AnalyticsManager
}
