/*
 * Defines the two navigation events the quick-bet screen can raise: opening the menu, or opening
 * the deposit account with an optional required amount.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui.navigation

import com.tortavan.modules.features.api.navigation.model.NavigationEvent

sealed interface MakeFastBetNavigationAction : NavigationEvent {
    data object OpenMenu : MakeFastBetNavigationAction
    data class OpenDepositAccount(val requiredAmount: Double?) : MakeFastBetNavigationAction
}
