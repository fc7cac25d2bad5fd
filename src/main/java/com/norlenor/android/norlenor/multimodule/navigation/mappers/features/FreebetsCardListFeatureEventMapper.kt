/*
 * Routes the freebet card list's navigation actions. Opening promotions leads to the bonuses
 * screen through a segmented command, and the popular shortcut leads to the popular screen through
 * an app command. Other events give null.
 */
package com.norlenor.android.norlenor.multimodule.navigation.mappers.features

import com.tortavan.modules.features.api.navigation.mappers.EventToCommandMapper
import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.tortavan.modules.features.api.navigation.model.NavigatorCommand
import com.norlenor.android.norlenor.multimodule.navigation.commands.AppNavigatorCommand
import com.norlenor.android.norlenor.multimodule.navigation.commands.SegmentedAppNavigatorCommand
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.navigation.FreebetsCardListNavigationAction
import javax.inject.Inject

class FreebetsCardListFeatureEventMapper @Inject constructor() : EventToCommandMapper {
    override fun map(event: NavigationEvent): NavigatorCommand? {

        if (event !is FreebetsCardListNavigationAction) {
            return null
        }

        val command = when (event) {
            is FreebetsCardListNavigationAction.OpenPromotions -> {
                SegmentedAppNavigatorCommand.OpenBonuses
            }
            // GoToPopular is compared by equality, so it is a single object.
            FreebetsCardListNavigationAction.GoToPopular -> {
                AppNavigatorCommand.OpenPopular
            }
        }

        return command
    }
}
