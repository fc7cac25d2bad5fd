/*
 * Sends summary-bet filter events through AnalyticsEventsLogger. Each event gets a fresh parameter
 * map and uses the single event name sort_mybets_apply_filter. Bet-type events take their type
 * value from the injected mapper.
 */
package com.norlenor.android.norlenor.ui.summaryBet2.analytics

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.singletones.SummaryFilterController
import com.norlenor.android.norlenor.ui.summaryBet2.analytics.SummaryBetAnalyticsConsts.Event
import com.norlenor.android.norlenor.ui.summaryBet2.analytics.SummaryBetAnalyticsConsts.Name
import com.norlenor.android.norlenor.ui.summaryBet2.analytics.SummaryBetAnalyticsConsts.Param

import javax.inject.Inject

class SummaryBetAnalyticsManagerImpl @Inject constructor(
    private val analyticsManager: AnalyticsEventsLogger,
    private val analyticsMapper: ISummaryBetAnalyticsMapper
) : ISummaryBetAnalyticsManager {

    /**
     * For STATE_WIN the logged map is name=bet_type and type=won.
     */
    override fun logSortApplyBetTypeFilterEvent(filterType: SummaryFilterController.FilterSummaryStates) {
        analyticsManager.logAnalyticsEvent(
            hashMapOf<String, String>().apply {
                put(Param.NAME.value, Name.BET_TYPE.value)
                put(Param.TYPE.value, analyticsMapper.mapFilterType(filterType))
            },
            Event.SORT_APPLY_FILTER.value
        )
    }

    /**
     * Calendar events carry only the name key, with no type entry.
     */
    override fun logSortApplyCalendarFilterEvent() {
        analyticsManager.logAnalyticsEvent(
            hashMapOf<String, String>().apply {
                put(Param.NAME.value, Name.CALENDAR.value)
            },
            Event.SORT_APPLY_FILTER.value
        )
    }
}
