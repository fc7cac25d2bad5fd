/*
 * Maps make-bet navigation events to app navigator commands. The auth request opens login, the
 * cart limit becomes a dialog, and cart add and remove outcomes become snack bars carrying the
 * event's message, or its outcomeName and outcomeKf. Events of other types give null.
 */
package com.norlenor.android.norlenor.multimodule.navigation.mappers.features

import bc.modules.features.composite.bl.makebet.CompositeMakeBetNavigationEvent
import com.tortavan.modules.features.api.navigation.mappers.EventToCommandMapper
import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.tortavan.modules.features.api.navigation.model.NavigatorCommand
import com.norlenor.android.norlenor.multimodule.navigation.commands.AppNavigatorCommand
import javax.inject.Inject

class CompositeMakeBetNavigationEventMapper @Inject constructor() : EventToCommandMapper {
    override fun map(event: NavigationEvent): NavigatorCommand? {

        if (event !is CompositeMakeBetNavigationEvent) {
            return null
        }

        return when (event) {
            // Branches without is are compared by equality against single objects that carry no
            // data. Branches with is read fields from the smart-cast event.
            CompositeMakeBetNavigationEvent.NavigateToAuthScreen -> {
                AppNavigatorCommand.OpenLogin
            }
            CompositeMakeBetNavigationEvent.ShowAddToCartLimitDialog -> {
                AppNavigatorCommand.ShowAddToCartLimitDialog
            }
            is CompositeMakeBetNavigationEvent.ShowAddToCartFailedSnackBar -> {
                AppNavigatorCommand.ShowAddToCartFailedSnackBar(event.message)
            }
            is CompositeMakeBetNavigationEvent.ShowRemoveFromCartSnackBar -> {
                AppNavigatorCommand.ShowRemoveFromCartSnackBar(event.outcomeName, event.outcomeKf)
            }
        }
    }
}
