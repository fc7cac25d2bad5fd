/*
 * Builds the fastbet confirmed analytics event, reusing MakeFastBetOpened's constants so both
 * events encode the confirmation flag the same way.
 */
package com.tortavan.modules.features.fastbet.bl.analytics

import com.tortavan.modules.celebrity.analytics.api.AnalyticsEvent

class MakeFastBetSuccess(
    gid: String,
    eventType: String,
    eventId: String,
    sportId: String,
    betOutcome: String,
    coefficient: String,
    shouldConfirmBet: Boolean?,
) : AnalyticsEvent {
    override val name: String = "fastbet_03_confirmed"
    /**
     * Declared before params since initializers run top to bottom; for example shouldConfirmBet =
     * false yields status 0, and null yields a null entry.
     */
    private val status =
        when (shouldConfirmBet) {
            true -> MakeFastBetOpened.INT_VALUE_TRUE
            false -> MakeFastBetOpened.INT_VALUE_FALSE
            else -> null
        }
    override val params: Map<String, Any?> = mapOf(
        "gid" to gid,
        "event_type" to eventType,
        "event_id" to eventId,
        "sport_id" to sportId,
        "bet_outcome" to betOutcome,
        "k" to coefficient,
        "status" to status,
    )
}
