/*
 * Supplies the summary-bets variant of the championships screen to Dagger: presenter, model,
 * filter fragment, screen type and title resource. None of the methods is scoped, so every
 * injection request calls the method again and gets a new object.
 */
package com.norlenor.android.norlenor.ui.currentBet

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.championships.ChampionshipType
import com.norlenor.android.norlenor.ui.championships.mvp.IChampionshipsFragmentModel
import com.norlenor.android.norlenor.ui.filter.FilterSummaryFragment
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.line.sport.mvp.IChampionshipsFragmentPresenter
import com.norlenor.android.norlenor.ui.summaryBet.mvp.SummaryBetFragmentModel
import com.norlenor.android.norlenor.ui.summaryBet.mvp.SummaryBetFragmentPresenter

import dagger.Module
import dagger.Provides

@Module
class SummaryBetScreenModule {

    @Provides
    internal fun providePresenter(): IChampionshipsFragmentPresenter {
        return SummaryBetFragmentPresenter()
    }

    @Provides
    internal fun provideModel(): IChampionshipsFragmentModel {
        return SummaryBetFragmentModel()
    }

    @Provides
    internal fun getFilter(): IFilterFragment {
        return FilterSummaryFragment()
    }

    /**
     * Returns the screen's ChampionshipType, not a boolean; here it is SUMMARY_BETS.
     */
    @Provides
    internal fun isLive(): ChampionshipType {
        return ChampionshipType.SUMMARY_BETS
    }

    /**
     * The title is bound as a bare Int resource id, so a second unqualified Int provider in this
     * graph would clash with it.
     */
    @Provides
    internal fun getTitle(): Int {
        return R.string.nav_drawer_summary_bets
    }

}
