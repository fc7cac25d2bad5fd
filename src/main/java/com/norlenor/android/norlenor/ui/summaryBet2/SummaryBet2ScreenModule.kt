/*
 * Supplies the screen's title resource and its ChampionshipType, and includes the interface
 * bindings.
 */
package com.norlenor.android.norlenor.ui.summaryBet2

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.championships.ChampionshipType

import dagger.Module
import dagger.Provides

@Module(includes = [SummaryBet2ScreenModuleBinds::class])
class SummaryBet2ScreenModule {

    /**
     * Unqualified, so any Int requested in this graph receives this string id.
     */
    @Provides
    fun getTitle(): Int = R.string.nav_drawer_summary_bets

    @Provides
    fun isLive(): ChampionshipType = ChampionshipType.SUMMARY_BETS
}
