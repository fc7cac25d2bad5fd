/*
 * Builds the analytics event for a placed bet, sending a fixed event name with the cart's event id
 * and a message from the betslip config.
 */
package bc.modules.features.impl.external.betslip.events

import bc.modules.features.api.external.analytics.AnalyticsEvent
import bc.modules.features.api.external.analytics.AnalyticsParam
import bc.modules.features.api.external.betslip.BetslipExternalApiConfig

import com.pelrora.linever2.domain.cartStore.data.CartInputData

public class BetMadeEvent(
    cartInputData: CartInputData,
    config: BetslipExternalApiConfig
) : AnalyticsEvent {
    override val name: String = "bet_00_add_event"

    /**
     * Params are computed once, when the event is constructed from the given cart data and config.
     */
    override val params: List<AnalyticsParam> = listOf(
        AnalyticsParam("todo", cartInputData.betId.idEvent.eventId),
        AnalyticsParam("todo2", config.onEventFinishedMessage)
    )
}
