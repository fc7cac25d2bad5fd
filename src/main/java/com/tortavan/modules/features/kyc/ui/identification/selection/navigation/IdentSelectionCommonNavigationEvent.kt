/*
 * Defines the navigation events the identification selection flow can emit beyond the
 * level-specific ones: going back, opening a browser link, the main screen, or support.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.navigation

import com.tortavan.modules.features.api.navigation.model.NavigationEvent

sealed interface IdentSelectionCommonNavigationEvent : NavigationEvent {

    data object GoBack : IdentSelectionCommonNavigationEvent

    /**
     * returnTo can hold another event of this same family; it is null by default.
     */
    data class OpenBrowserLink(val link: String, val returnTo: IdentSelectionCommonNavigationEvent? = null) : IdentSelectionCommonNavigationEvent
    data object OpenAppMainScreen : IdentSelectionCommonNavigationEvent

    data object OpenSupport : IdentSelectionCommonNavigationEvent
}
