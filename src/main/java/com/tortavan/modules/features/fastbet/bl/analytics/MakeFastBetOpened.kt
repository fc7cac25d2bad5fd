/*
 * Builds the fastbet start analytics event, turning the nullable confirmation flag into an integer
 * status before assembling params.
 */
package com.tortavan.modules.features.fastbet.bl.analytics

import com.tortavan.modules.celebrity.analytics.api.AnalyticsEvent

class MakeFastBetOpened(
    gid: String,
    eventType: String,
    eventId: String,
    sportId: String,
    outcomeName: String,
    screen: String,
    coefficient: String,
    shouldConfirmBet: Boolean?,
) : AnalyticsEvent {
    override val name: String = "fastbet_01_start"
    /**
     * true gives 1, false gives 0 and null stays null; status must be declared above params
     * because property initializers run in order.
     */
    private val status =
        when (shouldConfirmBet) {
            true -> INT_VALUE_TRUE
            false -> INT_VALUE_FALSE
            else -> null
        }
    override val params: Map<String, Any?> = mapOf(
        "gid" to gid,
        "screen" to screen,
        "event_type" to eventType,
        "event_id" to eventId,
        "sport_id" to sportId,
        "bet_outcome" to outcomeName,
        "k" to coefficient,
        "status" to status,
    )

    /**
     * MakeFastBetSuccess reads these too, so changing them changes both events.
     */
    companion object {
        const val INT_VALUE_FALSE = 0
        const val INT_VALUE_TRUE = 1
    }
}
