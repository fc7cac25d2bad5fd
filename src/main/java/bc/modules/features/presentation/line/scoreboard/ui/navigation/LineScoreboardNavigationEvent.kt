/*
 * Defines the closed set of navigation and UI events that a line scoreboard screen can emit, each
 * also usable as a NavigationEvent. Cases needing no arguments are singleton data objects, while
 * the rest carry the data the receiver needs, such as cart input, fast bet details or statistic
 * links.
 */
package bc.modules.features.presentation.line.scoreboard.ui.navigation

import bc.modules.features.api.line.scoreboard.model.StatLinksFilterData
import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.tortavan.modules.features.fastbet.data.model.FastBetEventData
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.linever2.domain.cartStore.data.CartInputData

/**
 * Being sealed, a `when` over this type can be exhaustive, so adding a case makes such handlers
 * fail to compile until they cover it.
 */
sealed interface LineScoreboardNavigationEvent : NavigationEvent {
    /**
     * Pairs one main statistic link with a list of dependent links, and the selected dependent
     * filter id may be null.
     */
    data class OpenStatisticScreenNavigationEvent(
        val mainStatLink: String,
        val selectedDepFilterId: Long?,
        val depStatLinks: List<StatLinksFilterData>,
        val mainFilterTitle: String,
    ) : LineScoreboardNavigationEvent
    data object OpenBlockingScreenNavigationEvent : LineScoreboardNavigationEvent
    data class ShowRemoveFromCartSnackBar(val outcomeName: String, val outcomeKf: String) :
        LineScoreboardNavigationEvent

    /**
     * Analytics data and the live-event-ended text are nullable, so this event can be built
     * without them.
     */
    data class NavigateToAuthScreen(
        val cartInputData: CartInputData,
        val analyticsData: Line2BetClickAnalyticsData?,
        val liveEventEndedStringResource: String?
    ) : LineScoreboardNavigationEvent

    data object ShowAddToCartLimitDialog : LineScoreboardNavigationEvent
    data object ShowFavouriteToastLimitEvent : LineScoreboardNavigationEvent
    /**
     * The message may be null.
     */
    data class ShowAddToCartFailedSnackBar(val message: String?) : LineScoreboardNavigationEvent

    data object OpenUpdateScreenNavigationEvent : LineScoreboardNavigationEvent
    data class OpenMakeFastBetScreen(
        val screenType: FastBetScreenType,
        val betClickedData: FastBetEventData,
    ) : LineScoreboardNavigationEvent
    data object OpenFastBetSettings : LineScoreboardNavigationEvent

    /**
     * The sport id is nullable, so the live screen can be opened without one.
     */
    data class OpenLiveScreen(val sportId: Long?) : LineScoreboardNavigationEvent
}
