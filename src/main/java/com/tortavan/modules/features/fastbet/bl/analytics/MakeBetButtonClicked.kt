/*
 * Records a bet submission from fastbet as an analytics event whose parameters are copied straight
 * from the constructor.
 */
package com.tortavan.modules.features.fastbet.bl.analytics

import com.tortavan.modules.celebrity.analytics.api.AnalyticsEvent

class MakeBetButtonClicked(
    gid: String,
    screen: String,
    eventType: String,
    eventId: String,
    sportId: String,
    betOutcome: String,
    coefficient: String,
) : AnalyticsEvent {
    override val name: String = "fastbet_011_submit"
    /**
     * The coefficient arrives already formatted as a String and is sent under the short key k, as
     * in the other fastbet events.
     */
    override val params: Map<String, Any?> = mapOf(
        "gid" to gid,
        "screen" to screen,
        "event_type" to eventType,
        "event_id" to eventId,
        "sport_id" to sportId,
        "bet_outcome" to betOutcome,
        "k" to coefficient,
    )
}
