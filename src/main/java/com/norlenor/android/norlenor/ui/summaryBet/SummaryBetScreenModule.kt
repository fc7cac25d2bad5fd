/*
 * Dagger module that wires the summary-bets screen. It binds the presenter and model interfaces to
 * new concrete instances and supplies FilterSummaryFragment as the filter. It also tags the screen
 * with ChampionshipType.SUMMARY_BETS and the summary-bets title resource. No provider here is
 * scoped, so each injection gets a fresh object.
 */
package com.norlenor.android.norlenor.ui.summaryBet

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.championships.ChampionshipType
import com.norlenor.android.norlenor.ui.filter.FilterSummaryFragment
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.summaryBet.mvp.ISummaryBetFragmentModel
import com.norlenor.android.norlenor.ui.summaryBet.mvp.ISummaryBetFragmentPresenter
import com.norlenor.android.norlenor.ui.summaryBet.mvp.SummaryBetFragmentModel
import com.norlenor.android.norlenor.ui.summaryBet.mvp.SummaryBetFragmentPresenter

import dagger.Module
import dagger.Provides

@Module
class SummaryBetScreenModule {

    @Provides
    internal fun providePresenter(): ISummaryBetFragmentPresenter =
        SummaryBetFragmentPresenter()

    @Provides
    internal fun provideModel(): ISummaryBetFragmentModel =
        SummaryBetFragmentModel()

    @Provides
    internal fun getFilter() : IFilterFragment = FilterSummaryFragment()

    @Provides
    internal fun isLive() : ChampionshipType = ChampionshipType.SUMMARY_BETS

    /**
     * This is an unqualified Int binding, so any other unqualified Int provider in the same
     * component would clash with it.
     */
    @Provides
    internal fun getTitle() : Int = R.string.nav_drawer_summary_bets

}
