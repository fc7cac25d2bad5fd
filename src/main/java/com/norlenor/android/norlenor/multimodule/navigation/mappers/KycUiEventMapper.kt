/*
 * Translates KYC identification selection and status events into segmented-app navigator commands.
 * It returns null for every other event, so the composite mapper can treat that event as
 * unclaimed.
 */
package com.norlenor.android.norlenor.multimodule.navigation.mappers

import com.tortavan.modules.features.api.navigation.mappers.EventToCommandMapper
import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.tortavan.modules.features.api.navigation.model.NavigatorCommand
import com.tortavan.modules.features.kyc.ui.identification.selection.navigation.IdentSelectionRuNavigationEvent
import com.tortavan.modules.features.kyc.ui.identification.status.navigation.IdentStatusRuNavigationEvent
import com.norlenor.android.norlenor.multimodule.navigation.commands.SegmentedAppNavigatorCommand
import javax.inject.Inject

class KycUiEventMapper @Inject constructor() : EventToCommandMapper {
    /**
     * Kotlin picks the private overload from the smart-cast type of event, so each branch
     * delegates to the matching typed map.
     */
    override fun map(event: NavigationEvent): NavigatorCommand? = when (event) {
        is IdentSelectionRuNavigationEvent -> map(event)
        is IdentStatusRuNavigationEvent -> map(event)
        else -> null
    }

    /**
     * The when has no else branch, so the compiler demands a case for every subtype; a new
     * selection event fails to compile until it is mapped here.
     */
    private fun map(event: IdentSelectionRuNavigationEvent): NavigatorCommand {
        return when (event) {
            is IdentSelectionRuNavigationEvent.Simple.UploadDocs -> SegmentedAppNavigatorCommand.IdentSimpleUploadDocs
            is IdentSelectionRuNavigationEvent.Simple.OnlineForm -> SegmentedAppNavigatorCommand.IdentSimpleOnlineForm
            is IdentSelectionRuNavigationEvent.Full.GosUslugi -> SegmentedAppNavigatorCommand.IdentFullGosUslugi(
                event.isUpgrade
            )
            is IdentSelectionRuNavigationEvent.Full.Pps -> SegmentedAppNavigatorCommand.IdentFullPps
        }
    }

    private fun map(event: IdentStatusRuNavigationEvent): NavigatorCommand {
        return when (event) {
            is IdentStatusRuNavigationEvent.OpenVerificationDocsUpload -> SegmentedAppNavigatorCommand.OpenVerificationDocsUpload
            is IdentStatusRuNavigationEvent.OpenIdentificationDocsUpload -> SegmentedAppNavigatorCommand.IdentSimpleUploadDocs
            is IdentStatusRuNavigationEvent.OpenIdentificationPending -> SegmentedAppNavigatorCommand.OpenIdentificationPending
            is IdentStatusRuNavigationEvent.OpenVideoVerificationPending -> SegmentedAppNavigatorCommand.OpenVideoVerificationPending
        }
    }
}
