/*
 * Dagger component for the summary-bets screen that exposes its presenter and model, built from
 * SummaryBetScreenModule.
 */
package com.norlenor.android.norlenor.ui.summaryBet

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.summaryBet.mvp.SummaryBetFragmentModel
import com.norlenor.android.norlenor.ui.summaryBet.mvp.SummaryBetFragmentPresenter

import dagger.Component

@Component(modules = [SummaryBetScreenModule::class])
interface ISummaryBetScreenComponent {

    val presenter: SummaryBetFragmentPresenter
    val model: SummaryBetFragmentModel
    /**
     * Fixed to the same string resource that SummaryBetScreenModule provides as the title.
     */
    val title: Int get() = R.string.nav_drawer_summary_bets

}
