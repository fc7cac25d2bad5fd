/*
 * Navigation events for the identification selection flow, split into two sealed groups, Full and
 * Simple, so a handler can branch on the group before the destination.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.navigation

import com.tortavan.modules.features.api.navigation.model.NavigationEvent

sealed interface IdentSelectionRuNavigationEvent : NavigationEvent {


    sealed interface Full : IdentSelectionRuNavigationEvent {
        data class GosUslugi(val isUpgrade: Boolean) : Full

        data object Pps : Full
    }

    sealed interface Simple : IdentSelectionRuNavigationEvent {
        data object OnlineForm : Simple

        data object UploadDocs : Simple
    }
}
