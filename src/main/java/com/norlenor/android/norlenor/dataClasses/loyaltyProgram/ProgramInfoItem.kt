/*
 * Holds nullable status and cashback texts plus gift and background image strings, tagged
 * PROGRAM_INFO_CARD_ITEM by default; keeping that leading default requires named arguments.
 */
package com.norlenor.android.norlenor.dataClasses.loyaltyProgram

import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

data class ProgramInfoItem(
    override val loyaltyItem: LoyaltyItemsEnum = LoyaltyItemsEnum.PROGRAM_INFO_CARD_ITEM,
    val statusInfoText: String?,
    val cashbackInfoText: String?,
    val giftImage: String?,
    val backgroundImage: String?
) : ILoyaltyDataItem
