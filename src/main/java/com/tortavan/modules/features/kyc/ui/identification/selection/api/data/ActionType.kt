/*
 * Three possible actions: open an external URL, open a local screen given by a NavigationEvent, or
 * Undefined.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.api.data

import com.tortavan.modules.features.api.navigation.model.NavigationEvent

sealed class ActionType {
    /**
     * Carries no URL itself.
     */
    data object OpenExternalUrl : ActionType()
    data class OpenLocalScreen(val event: NavigationEvent) : ActionType()
    data object Undefined : ActionType()
}
