/*
 * Turns a loyalty program response into the ordered list of screen items. When the current status
 * id matches an entry in stts_list, the list starts with a current-status header and card;
 * otherwise it starts with a program info card. A progress header follows, then one progress item
 * per status, then instruction and rules buttons. findCurrentStatus picks the matching status.
 * mapProgramList builds the progress items and reports through a callback whether the first status
 * is received, which decides whether the header shows its all-statuses button.
 */
package com.norlenor.android.norlenor.mappers.loyaltyProgram

import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.CurrentStatusItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.InstructionButtonItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ProgramInfoItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ProgramProgressItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.RulesButtonItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.UserProgressItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.UserStatusItem
import com.norlenor.android.norlenor.network.response.loyaltyProgram.CurrentProgramStatusResponse
import com.norlenor.android.norlenor.network.response.loyaltyProgram.LoyaltyProgramResponse
import com.norlenor.android.norlenor.network.response.loyaltyProgram.StatusItemResponse
import javax.inject.Inject

class LoyaltyAuthorizedMapper @Inject constructor() :
    ILoyaltyProgramMapper<LoyaltyProgramResponse, List<ILoyaltyDataItem>> {

    /**
     * Status id whose progress item is marked always-showing, and only once that status has been
     * received.
     */
    private val lastStateID = 90

    override fun map(input: LoyaltyProgramResponse): List<ILoyaltyDataItem> {
        val sttsList = input.stts_list
        val currentStatus = findCurrentStatus(sttsList, input.currentStatus)

        // The callback runs synchronously inside mapProgramList, so this holds the first status's
        // state_received before the progress header reads it; it stays false when the list is null
        // or empty.
        var isFirstAchieved = false
        val userProgressItems = mapProgramList(sttsList, input.currentStatus) {
            isFirstAchieved = it
        }

        val items = mutableListOf<ILoyaltyDataItem>()

        // A null match (no current status, no list, or an id that is absent from the list) falls
        // back to an info card built from the same currentStatus fields.
        if (currentStatus != null) {
            items.add(CurrentStatusItem())
            items.add(
                UserStatusItem(
                    cardTitle = currentStatus.stts_name,
                    cashback = "${currentStatus.cashback} %",
                    expirationTime = input.currentStatus?.expire_date ?: "",
                    backgroundImage = input.currentStatus?.img_bg,
                    cupImage = input.currentStatus?.img
                )
            )
        } else {
            items.add(
                ProgramInfoItem(
                    statusInfoText = input.currentStatus?.text,
                    cashbackInfoText = "",
                    giftImage = input.currentStatus?.img,
                    backgroundImage = input.currentStatus?.img_bg
                )
            )
        }

        items.add(ProgramProgressItem(isShowAllStatusesButton = isFirstAchieved))
        items.addAll(userProgressItems)

        items.add(InstructionButtonItem())
        items.add(RulesButtonItem())

        return items
    }

    private fun findCurrentStatus(
        sttsList: List<StatusItemResponse>?,
        currentStatus: CurrentProgramStatusResponse?
    ): StatusItemResponse? {
        // return@forEach only skips the iteration, so a null currentStatus makes the search find
        // nothing and fall through to null; otherwise the first status with the same id_stts wins.
        sttsList?.forEach { status ->
            currentStatus ?: return@forEach
            if (status.id_stts == currentStatus.id_stts) return status
        }
        return null
    }

    private fun mapProgramList(
        sttsList: List<StatusItemResponse>?,
        currentStatus: CurrentProgramStatusResponse?,
        isFirstAchieved: (Boolean) -> Unit
    ): List<ILoyaltyDataItem> {
        return sttsList?.mapIndexed { index, it ->
            // a status is new when it is the first one not yet received
            val isNewStatus = if (index > 0) {
                sttsList[index - 1].state_received && !it.state_received
            } else {
                // The callback fires only for index 0 and passes whether the first status is
                // received.
                isFirstAchieved(it.state_received)
                !it.state_received
            }

            val isInterestingStatus =
                it.state_received && lastStateID == it.id_stts

            // Every item gets the same user-wide percent, bonus difference and current sum from
            // currentStatus, each defaulting to 0 when it is null; a null list yields an empty
            // list.
            UserProgressItem(
                cardTitle = it.stts_name,
                startSum = it.start_sum,
                endSum = it.end_sum,
                color = getStatusColorByID(it.id_stts),
                isCompleteStatus = it.state_received,
                isCurrentUserStatus = isNewStatus,
                isAlwaysShowing = isInterestingStatus,
                cashback = "${it.cashback} %",
                percent = currentStatus?.turnover_percent ?: 0,
                reachingBonusDiff = currentStatus?.new_state_turnover ?: 0,
                currentSum = currentStatus?.turnover?.toInt() ?: 0
            )
        } ?: listOf()
    }

}
