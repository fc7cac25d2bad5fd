/*
 * Translates navigation events from the KYC identification selection and status screens into app
 * navigator commands. The public map dispatches on the event's type and hands the smart-cast event
 * to one of two private overloads, one per screen. Each overload is an exhaustive when over that
 * screen's events. Any other event returns null.
 */
package com.norlenor.android.norlenor.multimodule.navigation.mappers.features

import com.tortavan.modules.features.api.navigation.mappers.EventToCommandMapper
import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.tortavan.modules.features.api.navigation.model.NavigatorCommand
import com.tortavan.modules.features.kyc.ui.identification.selection.navigation.IdentSelectionCommonNavigationEvent
import com.tortavan.modules.features.kyc.ui.identification.status.navigation.IdentStatusCommonNavigationEvent
import com.tortavan.modules.features.kyc.ui.identification.status.navigation.UploadDocType
import com.norlenor.android.norlenor.multimodule.navigation.commands.AppNavigatorCommand
import javax.inject.Inject

// The registration screen's document type, named apart from the KYC module's UploadDocType
private typealias DocUploadType = com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.entities.UploadDocType

class KycUiEventMapper @Inject constructor() : EventToCommandMapper {
    override fun map(event: NavigationEvent): NavigatorCommand? {

        return when (event) {
            is IdentSelectionCommonNavigationEvent -> map(event)
            is IdentStatusCommonNavigationEvent -> map(event)
            else -> null
        }
    }

    private fun map(selection: IdentSelectionCommonNavigationEvent): NavigatorCommand {

        return when (selection) {
            is IdentSelectionCommonNavigationEvent.OpenAppMainScreen -> {
                AppNavigatorCommand.OpenPopular
            }
            is IdentSelectionCommonNavigationEvent.OpenBrowserLink -> {
                // A null returnTo stays null. Otherwise it is mapped through the map overload that
                // matches its declared type and passed as the command's second argument.
                AppNavigatorCommand.OpenBrowserLink(selection.link, selection.returnTo?.let(::map))
            }
            is IdentSelectionCommonNavigationEvent.OpenSupport -> {
                AppNavigatorCommand.OpenSupport
            }
            is IdentSelectionCommonNavigationEvent.GoBack -> {
                AppNavigatorCommand.GoBack
            }
        }
    }

    private fun map(status: IdentStatusCommonNavigationEvent): NavigatorCommand {

        return when (status) {
            is IdentStatusCommonNavigationEvent.OpenSupport -> {
                AppNavigatorCommand.OpenSupport
            }
            is IdentStatusCommonNavigationEvent.OpenDocumentsUpload -> {
                // This is a one-to-one conversion, IDENTIFICATION to IDENTIFICATION and
                // ADDITIONAL_DOCS to ADDITIONAL_DOCS. There is no else branch, so a new KYC
                // document type fails to compile until it has a match here.
                val type = when (status.docsType) {
                    UploadDocType.IDENTIFICATION -> {
                        DocUploadType.IDENTIFICATION
                    }
                    UploadDocType.ADDITIONAL_DOCS -> {
                        DocUploadType.ADDITIONAL_DOCS
                    }
                }

                AppNavigatorCommand.OpenDocumentsUpload(type)
            }
            is IdentStatusCommonNavigationEvent.OpenMyData -> {
                AppNavigatorCommand.OpenMyData
            }
        }
    }

}
