/*
 * Builds a fixed-order loyalty screen list from the response. It starts with a program info card
 * and a participate button, then a progress header with its all-statuses button hidden. One plain
 * info item per status follows, then instruction and rules buttons. Unlike
 * LoyaltyAuthorizedMapper, it never looks for a current status, so no per-user progress appears.
 */
package com.norlenor.android.norlenor.mappers.loyaltyProgram

import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.InstructionButtonItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ParticipateButtonItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ProgramInfoItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ProgramProgressItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.RulesButtonItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.StatusInfoItem
import com.norlenor.android.norlenor.network.response.loyaltyProgram.LoyaltyProgramResponse
import com.norlenor.android.norlenor.network.response.loyaltyProgram.StatusItemResponse
import javax.inject.Inject

class LoyaltyUnauthorizedMapper @Inject constructor() :
    ILoyaltyProgramMapper<LoyaltyProgramResponse, List<ILoyaltyDataItem>> {

    /**
     * Items are appended in display order; a null or empty stts_list drops only the status items
     * and leaves the five fixed entries.
     */
    override fun map(input: LoyaltyProgramResponse): List<ILoyaltyDataItem> {
        val items = mutableListOf<ILoyaltyDataItem>()

        items.add(createProgramInfoCard(input))
        items.add(ParticipateButtonItem())
        items.add(ProgramProgressItem(isShowAllStatusesButton = false))
        items.addAll(mapProgramList(input.stts_list))
        items.add(InstructionButtonItem())
        items.add(RulesButtonItem())

        return items
    }

    /**
     * Each status gets its start sum formatted by TextFormatUtils.replenishmentFormat, its
     * cashback suffixed so 3 becomes "3 %", and a color from getStatusColorByID.
     */
    private fun mapProgramList(sttsList: List<StatusItemResponse>?): List<ILoyaltyDataItem> {
        val items = mutableListOf<ILoyaltyDataItem>()
        sttsList?.forEach {
            items.add(
                StatusInfoItem(
                    cardTitle = it.stts_name,
                    startSum = TextFormatUtils.replenishmentFormat(it.start_sum),
                    cashBack = "${it.cashback} %",
                    color = getStatusColorByID(it.id_stts)
                )
            )
        }
        return items
    }

    /**
     * Text and images come from currentStatus and become null when it is absent, the same fields
     * the authorized mapper uses for its fallback card.
     */
    private fun createProgramInfoCard(input: LoyaltyProgramResponse): ILoyaltyDataItem {
        return ProgramInfoItem(
            statusInfoText = input.currentStatus?.text,
            cashbackInfoText = "",
            giftImage = input.currentStatus?.img,
            backgroundImage = input.currentStatus?.img_bg
        )
    }

}
