/*
 * Turns the betting-office list feature's navigation event into the app's segmented navigator
 * command that opens the office map. Any other event type yields null.
 */
package com.norlenor.android.norlenor.multimodule.navigation.mappers.features

import bc.modules.features.presentation.bettingofficelist.BettingOfficeListNavigationEvent
import com.tortavan.modules.features.api.navigation.mappers.EventToCommandMapper
import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.tortavan.modules.features.api.navigation.model.NavigatorCommand
import com.norlenor.android.norlenor.multimodule.navigation.commands.SegmentedAppNavigatorCommand
import javax.inject.Inject

class BettingOfficeFeatureEventMapper @Inject constructor() : EventToCommandMapper {
    override fun map(event: NavigationEvent): NavigatorCommand? {

        if (event !is BettingOfficeListNavigationEvent) {
            return null
        }

        return when (event) {
            is BettingOfficeListNavigationEvent.OpenBettingOfficeMapNavigationEvent -> {
                SegmentedAppNavigatorCommand.OpenBettingOfficeListMap(
                    event.cityName,
                    event.officeModel
                )
            }
        }
    }
}
