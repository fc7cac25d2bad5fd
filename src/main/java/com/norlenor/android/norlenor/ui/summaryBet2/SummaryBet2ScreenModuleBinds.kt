/*
 * Binds each summary-bet interface to its concrete class, so the presenter, model and analytics
 * types can be injected by interface within the screen's subcomponent. Each @Binds method is
 * abstract, and Dagger maps its parameter type to its return type without running any body.
 */
package com.norlenor.android.norlenor.ui.summaryBet2

import com.norlenor.android.norlenor.ui.summaryBet2.analytics.ISummaryBetAnalyticsManager
import com.norlenor.android.norlenor.ui.summaryBet2.analytics.ISummaryBetAnalyticsMapper
import com.norlenor.android.norlenor.ui.summaryBet2.analytics.SummaryBetAnalyticsManagerImpl
import com.norlenor.android.norlenor.ui.summaryBet2.analytics.SummaryBetAnalyticsMapperImpl
import com.norlenor.android.norlenor.ui.summaryBet2.mvp.ISummaryBet2FragmentModel
import com.norlenor.android.norlenor.ui.summaryBet2.mvp.ISummaryBet2FragmentPresenter
import com.norlenor.android.norlenor.ui.summaryBet2.mvp.SummaryBet2FragmentModel
import com.norlenor.android.norlenor.ui.summaryBet2.mvp.SummaryBet2FragmentPresenter

import dagger.Binds
import dagger.Module

@Module
interface SummaryBet2ScreenModuleBinds {

    @Binds
    fun provideModel(iSummaryBet2FragmentModel: SummaryBet2FragmentModel): ISummaryBet2FragmentModel

    @Binds
    fun providePresenter(iSummaryBet2FragmentPresenter: SummaryBet2FragmentPresenter): ISummaryBet2FragmentPresenter

    /**
     * The manager implementation takes an ISummaryBetAnalyticsMapper in its constructor, and the
     * binding below resolves it.
     */
    @Binds
    fun bindSummaryBetAnalyticsManager(summaryBetAnalyticsManagerImpl: SummaryBetAnalyticsManagerImpl): ISummaryBetAnalyticsManager

    @Binds
    fun bindSummaryBetAnalyticsMapper(summaryBetAnalyticsMapperImpl: SummaryBetAnalyticsMapperImpl): ISummaryBetAnalyticsMapper
}
