/*
 * Packs one event, sport and outcome into an analytics event named fastbet_012_cancel, with every
 * value fixed at construction and passed through unchanged.
 */
package com.tortavan.modules.features.fastbet.bl.analytics

import com.tortavan.modules.celebrity.analytics.api.AnalyticsEvent

class CancelButtonClicked(
    gid: String,
    eventType: String,
    eventId: String,
    sportId: String,
    outcomeName: String
) : AnalyticsEvent {

    override val name: String = "fastbet_012_cancel"
    /**
     * outcomeName is sent under the bet_outcome key.
     */
    override val params: Map<String, Any?> =
        mapOf(
            "gid" to gid,
            "event_type" to eventType,
            "event_id" to eventId,
            "sport_id" to sportId,
            "bet_outcome" to outcomeName
        )
}
