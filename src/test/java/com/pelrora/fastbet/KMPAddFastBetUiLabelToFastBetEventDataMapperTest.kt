/*
 * A plain JUnit test that checks the mapping from a fast-bet transfer record, filled with chosen
 * values, to the fast-bet event data. Each assertion follows one field of the input, or one
 * resource, into the result. The empty home team and the finished live time test the cases where
 * the mapper has to pick a name and a time label.
 */
package com.pelrora.fastbet

import com.pelrora.line.analytics.Line2AnalyticsResources
import com.pelrora.linever2.data.entity.BetId
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain
import com.pelrora.network.impl.responses.EventDtoId
import com.tortavan.modules.features.api.events.model.BetCompositeId
import org.junit.Assert.assertEquals
import org.junit.Test

class KMPAddFastBetUiLabelToFastBetEventDataMapperTest {

    @Test
    fun lineOutcomeBecomesTheFastBetEvent() {
        // The home team is empty, the event is live and finished, and the outcome is single-only.
        val data = KMPAddFastBetUiLabelToFastBetEventDataMapper().map(
            FastBetTransferData(
                betId = BetId(3, null, "1.5", EventDtoId(sportId = 1, champId = 20, eventId = 300), "tpl", "b", "block", 0),
                outcomeName = "П1", outcomeKf = 1.85, odinarsOnly = true,
                homeTeamName = "", awayTeamName = "Team B", championshipName = "Cup",
                isLive = true, typeCh = 4L, isDepEvent = false, mainEventId = 299L,
                liveTime = LiveTimeTypesDomain.Finished, startedTime = null,
            ),
            Line2AnalyticsResources(liveEventEndedStringResource = "ended"),
        )

        // The composite id combines the event id (300), type 3 and parameter "1.5".
        assertEquals(BetCompositeId(300L, 3, "1.5"), data.compositeId)
        // With the home team empty, the event name is the away team alone.
        assertEquals("Team B", data.name_ev)
        assertEquals(1.85, data.kf!!, 0.0)
        assertEquals(1, data.is_live)
        // Championship 20 and sport 1 come from the event's id.
        assertEquals(20L, data.id_ch)
        assertEquals(1L, data.sportId)
        // `odinarsOnly` becomes the outcome's non-combinable flag.
        assertEquals(true, data.unCombinableOutcome)
        // A finished live time takes the "ended" text from the analytics resources.
        assertEquals("ended", data.makeFastBetAnalyticsData?.currentTimeName)
        assertEquals(299L, data.makeFastBetAnalyticsData?.mainIdEvent)
    }
}
