/*
 * Wraps four lambdas supplied by the host screen so the filter dialog can reload bets, update the
 * filter chip's text, restyle the chip and log a filter choice, with no other link to that screen.
 * Each method passes its arguments straight to the matching lambda and returns nothing.
 */
package com.norlenor.android.norlenor.ui.summaryBet2.filter

import android.view.View
import com.norlenor.android.norlenor.singletones.SummaryFilterController.FilterSummaryStates
import redesign.buttons.bDefaultChipButton.ChipButtonState

class SummaryFilterActionProvider(
    private val updateBetsCallback: () -> Unit,
    private val updateFilterButtonTextCallback: () -> Unit,
    private val changeFilterButtonStateCallback: (chipButtonState: ChipButtonState, onClickListener: View.OnClickListener?) -> Unit,
    private val logSortApplyFilterToAnalyticsCallback: (filterType: FilterSummaryStates) -> Unit,
) {

    fun updateBets() {
        updateBetsCallback.invoke()
    }

    fun updateFilterButtonText() {
        updateFilterButtonTextCallback.invoke()
    }

    /**
     * The listener defaults to null, so a caller that only changes the chip's look passes no click
     * handler, and the host lambda then gets null.
     */
    fun changeFilterButtonState(
        chipButtonState: ChipButtonState,
        onClickListener: View.OnClickListener? = null
    ) {
        changeFilterButtonStateCallback.invoke(chipButtonState, onClickListener)
    }

    fun logSortApplyFilterToAnalytics(filterType: FilterSummaryStates) {
        logSortApplyFilterToAnalyticsCallback.invoke(filterType)
    }
}
