/*
 * Holds one progress card's data as an ILoyaltyDataItem tagged USER_PROGRESS_CARD_ITEM by default;
 * the sums are Ints while cashback stays a string.
 */
package com.norlenor.android.norlenor.dataClasses.loyaltyProgram

import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum
import com.norlenor.android.norlenor.ui.loyaltyProgram.view.loyaltyProgramsColors.ILoyaltyProgramColor

data class UserProgressItem(
    override val loyaltyItem: LoyaltyItemsEnum = LoyaltyItemsEnum.USER_PROGRESS_CARD_ITEM,
    val cardTitle: String,
    val startSum: Int,
    val endSum: Int,
    val currentSum: Int,
    val percent: Int,
    val reachingBonusDiff: Int,
    val cashback: String,
    val color: ILoyaltyProgramColor,
    val isCompleteStatus: Boolean = false,
    var isOpen: Boolean = false,
    val isCurrentUserStatus: Boolean = false,
    val isAlwaysShowing: Boolean = false
): ILoyaltyDataItem
