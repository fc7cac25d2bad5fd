/*
 * Holds one status-info card's data as an ILoyaltyDataItem whose loyaltyItem tag defaults to
 * STATUS_INFO_CARD_ITEM.
 */
package com.norlenor.android.norlenor.dataClasses.loyaltyProgram

import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum
import com.norlenor.android.norlenor.ui.loyaltyProgram.view.loyaltyProgramsColors.ILoyaltyProgramColor

/**
 * startSum and cashBack are kept as strings, unlike the Int sums in UserProgressItem.
 */
data class StatusInfoItem(
    override val loyaltyItem: LoyaltyItemsEnum = LoyaltyItemsEnum.STATUS_INFO_CARD_ITEM,
    val cardTitle: String,
    val startSum: String,
    val cashBack: String,
    val color: ILoyaltyProgramColor,
): ILoyaltyDataItem
