/*
 * Maps the line screen's analytics interface onto its app implementation for Dagger.
 */
package com.norlenor.android.norlenor.ui.line2.di

import com.norlenor.android.norlenor.ui.line2.analytics.Line2AnalyticsManagerImpl
import com.pelrora.line.analytics.ILine2AnalyticsManager

import dagger.Binds
import dagger.Module

@Module
interface LineBindModule {
    /**
     * Dagger must be able to construct Line2AnalyticsManagerImpl, and every request for the
     * interface receives it.
     */
    @Binds
    fun bindLine2AnalyticsManager(manager: Line2AnalyticsManagerImpl): ILine2AnalyticsManager
}
