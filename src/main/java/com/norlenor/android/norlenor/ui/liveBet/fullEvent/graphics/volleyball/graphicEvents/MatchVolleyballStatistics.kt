/*
 * Supplies the volleyball title for the match statistic graphic event, built from the status and
 * period in the match status response p. Every other behaviour comes from
 * MatchStatisticGraphicEvent.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.graphicEvents

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.live.MatchStatusPResponse
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.commonGraphicEvents.statisticEvent.MatchStatisticGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.commonGraphicEvents.statisticEvent.StatisticGraphicHolder

import java.util.Locale

class MatchVolleyballStatistics(
            md: Long?,
            item: () -> LineResultsEventsDataObject?,
            p: MatchStatusPResponse?,
            holder: StatisticGraphicHolder,
) : MatchStatisticGraphicEvent(
    md,
    item,
    p,
    holder
) {
    /**
     * Returns the match-end string when the lowercased status is "ended", otherwise the period-end
     * string formatted with the period. It returns null when the holder's list view or its context
     * is missing.
     */
    override fun getTitle(): String? {
        // without a period, it is derived from the pause status
        val status = p?.status?.lowercase(Locale.ROOT)
        // An explicit period wins. For example, a null period with status SECOND_PAUSE lowercases
        // to second_pause and gives "2", while a null or unrecognised status falls back to "1".
        val period = p?.period ?: when (status) {
            "first_pause" -> "1"
            "second_pause" -> "2"
            "third_pause" -> "3"
            "fourth_pause" -> "4"
            else -> "1"
        }
        return when (status) {
            "ended" -> holder.rvGraphicStatistic?.context?.resources?.getString(R.string.live_graphic_hockey_match_status_match_end)
            else -> holder.rvGraphicStatistic?.context?.resources?.getString(R.string.live_graphic_hockey_match_status_period_end, period)
        }
    }
}
