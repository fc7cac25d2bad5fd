/*
 * Dagger subcomponent whose no-argument factory builds the injector for BigBetslipView.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets

import dagger.Subcomponent

@Subcomponent
interface BetslipViewComponent {

    fun inject(fragment: BigBetslipView)

    @Subcomponent.Factory
    interface Factory {
        fun create(): BetslipViewComponent
    }
}
