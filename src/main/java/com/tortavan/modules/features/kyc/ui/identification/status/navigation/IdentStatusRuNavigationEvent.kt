/*
 * Navigation targets specific to the Ru identification status flow, leading to the pending
 * identification or video verification screens, or to identification or verification document
 * upload.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.navigation

import com.tortavan.modules.features.api.navigation.model.NavigationEvent

internal sealed interface IdentStatusRuNavigationEvent : NavigationEvent {
    data object OpenIdentificationPending : IdentStatusRuNavigationEvent
    data object OpenVideoVerificationPending : IdentStatusRuNavigationEvent
    data object OpenIdentificationDocsUpload : IdentStatusRuNavigationEvent
    data object OpenVerificationDocsUpload : IdentStatusRuNavigationEvent
}
