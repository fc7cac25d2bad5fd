/*
 * Maps every line scoreboard navigation event to an app or segmented navigator command and returns
 * null for events of other types. Most branches forward the event's fields unchanged to the
 * command with the matching purpose: the live and statistic screens, the fast-bet screens, the
 * favourite limit toast, and the cart snack bars and dialog. There is no else branch, so each new
 * event subtype needs a branch here before the code compiles.
 */
package com.norlenor.android.norlenor.multimodule.navigation.mappers.features

import bc.modules.features.presentation.line.scoreboard.ui.navigation.LineScoreboardNavigationEvent
import com.tortavan.modules.features.api.navigation.mappers.EventToCommandMapper
import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.tortavan.modules.features.api.navigation.model.NavigatorCommand
import com.norlenor.android.norlenor.multimodule.navigation.commands.AppNavigatorCommand
import com.norlenor.android.norlenor.multimodule.navigation.commands.SegmentedAppNavigatorCommand
import com.norlenor.android.norlenor.ui.fastbet.FastBetConfig
import javax.inject.Inject

class LineScoreboardFeatureEventMapper @Inject constructor() : EventToCommandMapper {
    override fun map(event: NavigationEvent): NavigatorCommand? {

        if (event !is LineScoreboardNavigationEvent) {
            return null
        }

        val command = when (event) {
            // The branches without is are compared by equality as single objects. The others are
            // matched by type so their fields can be read.
            LineScoreboardNavigationEvent.OpenBlockingScreenNavigationEvent -> {
                AppNavigatorCommand.OpenBlockingAppScreen
            }
            is LineScoreboardNavigationEvent.OpenLiveScreen -> {
                AppNavigatorCommand.OpenLiveScreen(
                    event.sportId
                )
            }
            LineScoreboardNavigationEvent.OpenUpdateScreenNavigationEvent -> {
                AppNavigatorCommand.OpenUpdateAppScreen
            }
            is LineScoreboardNavigationEvent.OpenStatisticScreenNavigationEvent -> {
                AppNavigatorCommand.OpenStatisticScreen(
                    event.mainStatLink,
                    event.selectedDepFilterId,
                    event.depStatLinks,
                    event.mainFilterTitle
                )
            }
            LineScoreboardNavigationEvent.OpenFastBetSettings -> {
                // The event carries no data, so settings always open with a new FastBetConfig
                // built from its default arguments.
                AppNavigatorCommand.OpenFastBetSettings(FastBetConfig())
            }
            is LineScoreboardNavigationEvent.OpenMakeFastBetScreen -> {
                // Opening the fast-bet screen goes through the segmented command set, unlike most
                // other branches here.
                SegmentedAppNavigatorCommand.OpenMakeFastBetScreen(
                    event.betClickedData,event.screenType
                )
            }
            LineScoreboardNavigationEvent.ShowFavouriteToastLimitEvent -> {
                AppNavigatorCommand.ShowFavouriteLimitToast
            }
            is LineScoreboardNavigationEvent.ShowAddToCartFailedSnackBar -> {
                AppNavigatorCommand.ShowAddToCartFailedSnackBar(event.message)
            }
            LineScoreboardNavigationEvent.ShowAddToCartLimitDialog -> {
                AppNavigatorCommand.ShowAddToCartLimitDialog
            }
            is LineScoreboardNavigationEvent.ShowRemoveFromCartSnackBar -> {
                AppNavigatorCommand.ShowRemoveFromCartSnackBar(event.outcomeName, event.outcomeKf)
            }
            is LineScoreboardNavigationEvent.NavigateToAuthScreen -> {
                // The make-bet mapper turns its auth event into plain login. This auth request
                // instead keeps the cart input, the analytics data and the live-event-ended string
                // resource in the command.
                AppNavigatorCommand.OpenNavigationWhenTryToAddToCart(
                    event.cartInputData,
                    event.analyticsData,
                    event.liveEventEndedStringResource
                )
            }
        }

        return command
    }
}
