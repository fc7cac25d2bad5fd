/*
 * Logs filter-applied analytics events, either for a chosen bet-type filter state or for the
 * calendar filter.
 */
package com.norlenor.android.norlenor.ui.summaryBet2.analytics

import com.norlenor.android.norlenor.singletones.SummaryFilterController

interface ISummaryBetAnalyticsManager {
    fun logSortApplyBetTypeFilterEvent(filterType: SummaryFilterController.FilterSummaryStates)
    fun logSortApplyCalendarFilterEvent()
}
