/*
 * Maps the make-fast-bet screen's two actions to app commands. These are a deposit screen seeded
 * with the amount the bet needs, or the menu. Other events give null.
 */
package com.norlenor.android.norlenor.multimodule.navigation.mappers.features

import com.tortavan.modules.features.api.navigation.mappers.EventToCommandMapper
import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.tortavan.modules.features.api.navigation.model.NavigatorCommand
import com.tortavan.modules.features.fastbet.makefastbet.ui.navigation.MakeFastBetNavigationAction
import com.norlenor.android.norlenor.multimodule.navigation.commands.AppNavigatorCommand
import javax.inject.Inject

class MakeFastBetFeatureEventMapper @Inject constructor() : EventToCommandMapper {
    override fun map(event: NavigationEvent): NavigatorCommand? {

        if (event !is MakeFastBetNavigationAction) {
            return null
        }

        return when (event) {
            is MakeFastBetNavigationAction.OpenDepositAccount -> {
                // requiredAmount is passed through untouched, with no check or rounding here.
                AppNavigatorCommand.OpenDepositAccount(event.requiredAmount)
            }
            // OpenMenu is compared by equality as a single object.
            MakeFastBetNavigationAction.OpenMenu -> {
                AppNavigatorCommand.OpenMenu
            }
        }
    }
}
