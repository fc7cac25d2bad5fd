/*
 * Navigation targets shared by identification status screens: opening personal data, uploading
 * documents of a given UploadDocType, or contacting support.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.navigation

import com.tortavan.modules.features.api.navigation.model.NavigationEvent

internal sealed interface IdentStatusCommonNavigationEvent : NavigationEvent {
    data object OpenMyData : IdentStatusCommonNavigationEvent
    data class OpenDocumentsUpload(val docsType: UploadDocType) : IdentStatusCommonNavigationEvent
    data object OpenSupport : IdentStatusCommonNavigationEvent
}
