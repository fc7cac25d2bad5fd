/*
 * Maps each bet-type filter state to its analytics type string, for example STATE_CANCEL to
 * cancelled.
 */
package com.norlenor.android.norlenor.ui.summaryBet2.analytics

import com.norlenor.android.norlenor.singletones.SummaryFilterController
import com.norlenor.android.norlenor.ui.summaryBet2.analytics.SummaryBetAnalyticsConsts.Type

import javax.inject.Inject

class SummaryBetAnalyticsMapperImpl @Inject constructor() : ISummaryBetAnalyticsMapper {

    override fun mapFilterType(filterType: SummaryFilterController.FilterSummaryStates): String =
        when (filterType) {
            SummaryFilterController.FilterSummaryStates.STATE_ALL -> Type.ALL.value
            SummaryFilterController.FilterSummaryStates.STATE_WIN -> Type.WON.value
            SummaryFilterController.FilterSummaryStates.STATE_LOSE -> Type.LOST.value
            SummaryFilterController.FilterSummaryStates.STATE_CANCEL -> Type.CANCELLED.value
        }
}
