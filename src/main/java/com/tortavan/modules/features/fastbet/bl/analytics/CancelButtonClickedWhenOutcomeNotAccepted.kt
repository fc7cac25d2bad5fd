/*
 * Carries the same five parameters and keys as CancelButtonClicked but under a different event
 * name, so the two cancel paths can be told apart in analytics.
 */
package com.tortavan.modules.features.fastbet.bl.analytics

import com.tortavan.modules.celebrity.analytics.api.AnalyticsEvent

class CancelButtonClickedWhenOutcomeNotAccepted(
    gid: String,
    eventType: String,
    eventId: String,
    sportId: String,
    outcomeName: String
) : AnalyticsEvent {

    override val name: String = "fastbet_settings_close"
    override val params: Map<String, Any?> =
        mapOf(
            "gid" to gid,
            "event_type" to eventType,
            "event_id" to eventId,
            "sport_id" to sportId,
            "bet_outcome" to outcomeName
        )
}
