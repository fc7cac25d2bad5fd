/*
 * Turns a bet-type filter state into the string sent as analytics data.
 */
package com.norlenor.android.norlenor.ui.summaryBet2.analytics

import com.norlenor.android.norlenor.singletones.SummaryFilterController

interface ISummaryBetAnalyticsMapper {
    fun mapFilterType(filterType: SummaryFilterController.FilterSummaryStates): String
}
