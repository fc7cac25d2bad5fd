/*
 * Stateless list entry whose only field is its loyaltyItem tag, CURRENT_STATUS_TITLE_ITEM by
 * default, so equal instances share one tag.
 */
package com.norlenor.android.norlenor.dataClasses.loyaltyProgram

import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

data class CurrentStatusItem(
    override val loyaltyItem: LoyaltyItemsEnum = LoyaltyItemsEnum.CURRENT_STATUS_TITLE_ITEM
) : ILoyaltyDataItem
