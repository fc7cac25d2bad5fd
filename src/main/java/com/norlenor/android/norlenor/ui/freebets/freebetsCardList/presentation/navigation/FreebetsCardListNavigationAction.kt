/*
 * Defines the card list's two navigation events, each a stateless singleton, so a when over the
 * sealed type covers both.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.navigation

import com.tortavan.modules.features.api.navigation.model.NavigationEvent

sealed interface FreebetsCardListNavigationAction : NavigationEvent {
    data object OpenPromotions : FreebetsCardListNavigationAction

    data object GoToPopular : FreebetsCardListNavigationAction
}
