/*
 * Defines a closed set of navigation commands, each typed as both a NavigatorCommand and a
 * NavigationEvent; commands needing no input are singleton data objects, while the rest carry
 * their input as data class properties.
 */
package com.norlenor.android.norlenor.multimodule.navigation.commands

import bc.modules.features.bl.bettingofficelist.model.BettingOfficeDomainModel

import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.tortavan.modules.features.api.navigation.model.NavigatorCommand
import com.tortavan.modules.features.fastbet.data.model.FastBetEventData
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType

/**
 * Because the interface is sealed, a when over these commands can be exhaustive without an else
 * branch, so adding a case makes each such when handle it.
 */
sealed interface SegmentedAppNavigatorCommand : NavigatorCommand, NavigationEvent {

    data object OpenIdentificationPending : SegmentedAppNavigatorCommand

    data class IdentFullGosUslugi(val isUpgrade: Boolean) : SegmentedAppNavigatorCommand

    data object IdentFullPps : SegmentedAppNavigatorCommand

    data object IdentSimpleUploadDocs : SegmentedAppNavigatorCommand

    data object IdentSimpleOnlineForm : SegmentedAppNavigatorCommand

    data object OpenVideoVerificationPending : SegmentedAppNavigatorCommand

    data object OpenVerificationDocsUpload : SegmentedAppNavigatorCommand

    data object OpenBonuses : SegmentedAppNavigatorCommand

    data object OpenBettingOfficeScreen : SegmentedAppNavigatorCommand

    data class OpenBettingOfficeListMap(
        val cityName: String,
        val officeModel: BettingOfficeDomainModel
    ) : SegmentedAppNavigatorCommand

    /**
     * Data class equality compares both eventData and source, so commands differing only in source
     * are not equal.
     */
    data class OpenMakeFastBetScreen(
        val eventData: FastBetEventData,
        val source: FastBetScreenType
    ) : SegmentedAppNavigatorCommand
}
