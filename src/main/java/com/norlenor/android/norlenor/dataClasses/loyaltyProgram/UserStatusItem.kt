/*
 * Holds one user-status card's data as an ILoyaltyDataItem tagged USER_STATUS_CARD_ITEM by
 * default.
 */
package com.norlenor.android.norlenor.dataClasses.loyaltyProgram

import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

data class UserStatusItem(
    override val loyaltyItem: LoyaltyItemsEnum = LoyaltyItemsEnum.USER_STATUS_CARD_ITEM,
    val cardTitle: String,
    val cashback: String,
    val expirationTime: String,
    val backgroundImage: String?,
    val cupImage: String?
): ILoyaltyDataItem
