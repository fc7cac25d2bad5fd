/*
 * Partial-rebind payloads for a city row; the only one is an expansion-state change.
 */
package bc.modules.features.presentation.bettingofficelist.listdelegates

internal sealed interface BettingOfficeListCityPayload {
    class OnExpandedStateChanged(
        val newState: Boolean
    ): BettingOfficeListCityPayload
}
