/*
 * Sealed navigation event type for the betting office list; its one case, a data class, carries a
 * city name together with an office domain model.
 */
package bc.modules.features.presentation.bettingofficelist

import bc.modules.features.bl.bettingofficelist.model.BettingOfficeDomainModel
import com.tortavan.modules.features.api.navigation.model.NavigationEvent

sealed interface BettingOfficeListNavigationEvent: NavigationEvent {
    data class OpenBettingOfficeMapNavigationEvent(
        val cityName: String,
        val officeModel: BettingOfficeDomainModel
    ): BettingOfficeListNavigationEvent
}
