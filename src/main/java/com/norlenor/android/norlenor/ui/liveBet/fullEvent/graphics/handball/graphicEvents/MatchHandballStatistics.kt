/*
 * Builds the title for the handball statistic graphic. If the status is "ended" it uses the
 * match-end string; otherwise it formats the period-end string with the period. When p has no
 * period, the period comes from a pause status, so "second_pause" gives "2". Any other status,
 * including a null one, falls back to "1".
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball.graphicEvents

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.live.MatchStatusPResponse
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.commonGraphicEvents.statisticEvent.MatchStatisticGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.commonGraphicEvents.statisticEvent.StatisticGraphicHolder
import java.util.Locale

class MatchHandballStatistics(
    md: Long?,
    item: () -> LineResultsEventsDataObject?,
    p: MatchStatusPResponse?,
    holder: StatisticGraphicHolder
) : MatchStatisticGraphicEvent(
    md, item, p, holder
) {

    override fun getTitle(): String? {
        // Locale.ROOT keeps lowercasing independent of the device language, so "ENDED" still
        // matches "ended".
        val lowerStatus = p?.status?.lowercase(Locale.ROOT)
        var period = p?.period
        if (period == null)
            period = when (lowerStatus) {
                "first_pause" -> "1"
                "second_pause" -> "2"
                "third_pause" -> "3"
                "fourth_pause" -> "4"
                else -> "1"
            }


        // The ended check wins, so the period worked out above is ignored for a finished match.
        return if (lowerStatus == "ended") {
            holder.rvGraphicStatistic?.context?.resources?.getString(R.string.live_graphic_hockey_match_status_match_end)
        } else {
            holder.rvGraphicStatistic?.context?.resources?.getString(
                R.string.live_graphic_hockey_match_status_period_end,
                period
            )
        }

    }
}
