/*
 * Dagger subcomponent built from SummaryBet2ScreenModule: its argument-free factory creates it,
 * and inject fills SummaryBet2Fragment's dependencies.
 */
package com.norlenor.android.norlenor.ui.summaryBet2

import dagger.Subcomponent

@Subcomponent(modules = [SummaryBet2ScreenModule::class])
interface ISummaryBet2ScreenComponent {

    fun inject(fragment: SummaryBet2Fragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): ISummaryBet2ScreenComponent
    }
}
