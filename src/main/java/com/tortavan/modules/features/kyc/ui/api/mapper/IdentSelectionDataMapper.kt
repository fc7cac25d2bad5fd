/*
 * Turns the identification REST replies into the models the identification selection screen uses,
 * and always wraps the result in DataResult.Success, so these mappings never produce an error
 * result. The first map converts the user's identification status before anything else, because
 * both level lists and each method's ActionType depend on it. Both level lists go through the same
 * conversion: one level is marked selected, monthly limits are formatted with currency, and each
 * method id is resolved to an action for its level. The second map reduces the
 * additional-documents reply to two lists of names.
 */
package com.tortavan.modules.features.kyc.ui.api.mapper

import com.tortavan.modules.features.kyc.data.api.data.IdentificationLevel
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField
import com.tortavan.modules.features.kyc.ui.api.rest.dto.IdentAdditionalDocsReply
import com.tortavan.modules.features.kyc.ui.api.rest.dto.IdentLevelDto
import com.tortavan.modules.features.kyc.ui.api.rest.dto.IdentMethodsListResponse
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.ActionType
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.AdditionalDocuments
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.DataResult
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.DataSourceError
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentGroup
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentLevel
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentSelectionData
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentStatus
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentType
import com.tortavan.modules.features.kyc.ui.identification.selection.navigation.IdentSelectionRuNavigationEvent
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import javax.inject.Inject

class IdentSelectionDataMapper @Inject constructor() {
    fun map(
        from: IdentMethodsListResponse,
        identStatus: IdentificationStatusRuKycField
    ): DataResult<IdentSelectionData, DataSourceError> {
        // Missing level lists become empty lists, so a reply without foreign levels is handled the
        // same as one with an empty foreign list.
        val identLevels = from.identLevels.orEmpty()
        val identLevelsForeign = from.identLevelsForeign.orEmpty()

        val identStatusConverted = identStatus.toIdentStatus()
        // This is null when there are no foreign levels and false otherwise; it is never true
        // here.
        val isTabsVisible = if (identLevelsForeign.isEmpty()) null else false

        // Arguments are positional up to haveAdditionalDocs, so their order must follow
        // IdentSelectionData's constructor. Example: isForeign == 1 with no foreign levels gives
        // haveAdditionalDocs true, while any foreign level makes it false.
        val identSelectionData = IdentSelectionData(
            identStatusConverted,
            from.headerText,
            identLevels.toIdentLevels(identStatusConverted),
            identLevelsForeign.toIdentLevels(identStatusConverted),
            isTabsVisible,
            null,
            // Additional documents are offered to a foreign user when there are no foreign levels to show as a tab
            haveAdditionalDocs = isTabsVisible != false && from.identInfo?.isForeign == 1
        )

        return DataResult.Success(identSelectionData)
    }

    /**
     * A null documents block, section or item list gives an empty list, and names keep the reply's
     * order.
     */
    fun map(from: IdentAdditionalDocsReply): DataResult<AdditionalDocuments, DataSourceError> =
        AdditionalDocuments(
            mandatory = from.documents?.mandatoryDocs?.items?.map { it.name } ?: listOf(),
            supplementary = from.documents?.additionalDocs?.items?.map { it.name } ?: listOf()
        ).let { DataResult.Success(it) }

    private fun IdentificationStatusRuKycField.toIdentStatus(): IdentStatus {
        // The when has no else branch, so it compiles only while it covers every
        // IdentificationLevel value; a new level needs a case here.
        return when (level) {
            IdentificationLevel.NOT_IDENTIFIED -> IdentStatus.NOT_IDENTIFIED
            IdentificationLevel.SIMPLE -> IdentStatus.PARTIALLY_IDENTIFIED
            IdentificationLevel.FULL -> IdentStatus.FULLY_IDENTIFIED
        }
    }

    private fun List<IdentLevelDto>.toIdentLevels(identStatus: IdentStatus): List<IdentLevel> {
        // A null isDefault counts as not default. If several levels are marked default, only the
        // first is selected. Example: [A, B(default), C] selects B, and [A, B, C] with none marked
        // gives -1 and selects A.
        val defaultLevelIndex = indexOfFirst { it.isDefault == true }
        return mapIndexed { index, identLevelDto ->
            IdentLevel(
                identLevelDto.id,
                identLevelDto.name,
                // Selected: the default level, or the first one if none is marked default
                (defaultLevelIndex == -1 && index == 0 || index == defaultLevelIndex),
                identLevelDto.betLimitMonthly?.let {
                    // The let only guards against null; the property is read again and formatted.
                    // A null limit stays null.
                    TextFormatUtils.replenishmentFormatWithCurrency(identLevelDto.betLimitMonthly)
                },
                identLevelDto.cashOutLimitMonthly?.let {
                    TextFormatUtils.replenishmentFormatWithCurrency(
                        identLevelDto.cashOutLimitMonthly
                    )
                },
                identLevelDto.identGroups.map { group ->
                    IdentGroup(
                        group.name,
                        group.identTypes.map {
                            IdentType(
                                it.id,
                                it.name,
                                it.description,
                                it.iconUrl,
                                it.isActive,
                                it.awaitMsg,
                                it.activateTimeout,
                                it.id.toActionType(identLevelDto.id, identStatus)
                            )
                        }
                    )
                }
            )
        }
    }

    /**
     * Chooses a method's action from its id, using the level id only for method 1. Example: method
     * 1 in level 1 opens the GosUslugi screen, method 1 in level 2 opens an external URL, and
     * method 1 in any other level, or any id outside 1 to 6, gives Undefined.
     */
    private fun Int.toActionType(
        levelId: Int,
        identStatus: IdentStatus
    ): ActionType {
        return when (this) {
            1 -> when (levelId) {
                1 -> ActionType.OpenLocalScreen(
                    IdentSelectionRuNavigationEvent.Full.GosUslugi(
                        identStatus == IdentStatus.PARTIALLY_IDENTIFIED
                    )
                )
                2 -> ActionType.OpenExternalUrl
                else -> ActionType.Undefined
            }
            2 -> ActionType.OpenExternalUrl
            3 -> ActionType.OpenLocalScreen(IdentSelectionRuNavigationEvent.Simple.UploadDocs)
            4 -> ActionType.OpenLocalScreen(IdentSelectionRuNavigationEvent.Full.Pps)
            5 -> ActionType.OpenExternalUrl
            6 -> ActionType.OpenLocalScreen(IdentSelectionRuNavigationEvent.Simple.OnlineForm)
            else -> ActionType.Undefined
        }
    }
}
