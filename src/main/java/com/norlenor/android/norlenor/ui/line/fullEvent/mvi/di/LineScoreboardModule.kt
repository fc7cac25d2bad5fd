/*
 * Dagger module that binds the two analytics interfaces to their implementations, so anything in
 * LineScoreboardComponent asking for ILineScoreboardAnalyticsManager or ILine2AnalyticsManager
 * gets the matching Impl. A @Binds method has no body, and Dagger must be able to construct each
 * Impl itself.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.di

import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.analytics.LineScoreboardAnalyticsManagerImpl
import com.norlenor.android.norlenor.ui.line2.analytics.Line2AnalyticsManagerImpl
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.lineScoreboard.analytics.ILineScoreboardAnalyticsManager
import dagger.Binds
import dagger.Module

@Module
internal interface LineScoreboardModule {

    @Binds
    fun bindsLineScoreboardAnalyticsManagerImplToILineScoreboardAnalyticsManager(
        manager: LineScoreboardAnalyticsManagerImpl
    ): ILineScoreboardAnalyticsManager

    @Binds
    fun bindLine2AnalyticsManagerImplToILine2AnalyticsManager(
        manager: Line2AnalyticsManagerImpl
    ): ILine2AnalyticsManager
}
