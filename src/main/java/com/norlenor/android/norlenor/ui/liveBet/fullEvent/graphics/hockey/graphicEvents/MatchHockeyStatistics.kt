/*
 * Supplies the title for the hockey statistic graphic. It shows a match-end string when the status
 * is "ended"; otherwise it shows a period-end string that embeds the period number. The period
 * comes from the response or is inferred from a pause status.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.hockey.graphicEvents

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.live.MatchStatusPResponse
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.commonGraphicEvents.statisticEvent.MatchStatisticGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.commonGraphicEvents.statisticEvent.StatisticGraphicHolder

class MatchHockeyStatistics(
    md: Long?,
    item: () -> LineResultsEventsDataObject?,
    p: MatchStatusPResponse?,
    holder: StatisticGraphicHolder
) : MatchStatisticGraphicEvent(md, item, p, holder) {

    override fun getTitle(): String? {
        // Lowercasing makes the status checks case-insensitive, e.g. "SECOND_PAUSE" matches
        // "second_pause".
        val status: String? = p?.status?.lowercase()
        var period = p?.period
        // Without an explicit period, derive it from the pause status
        if (period == null) {
            // For example, a null period with status "third_pause" yields "3"; any other status,
            // including null, falls back to "1".
            period =
                when (status) {
                    "second_pause" -> "2"
                    "third_pause" -> "3"
                    "fourth_pause" -> "4"
                    else -> "1"
                }
        }

        // An ended match ignores the period entirely.
        return when (status) {
            "ended" -> {
                holder.rvGraphicStatistic?.context?.resources?.getString(R.string.live_graphic_hockey_match_status_match_end)
            }
            else -> {
                // The period string is passed as the format argument of the period-end resource.
                holder.rvGraphicStatistic?.context?.resources?.getString(
                    R.string.live_graphic_hockey_match_status_period_end,
                    period
                )
            }
        }
    }

}
