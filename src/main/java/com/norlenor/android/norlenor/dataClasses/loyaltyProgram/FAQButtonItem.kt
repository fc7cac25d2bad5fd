/*
 * Stateless list entry carrying only its loyaltyItem tag, FAQ_BUTTON_ITEM unless another value is
 * passed.
 */
package com.norlenor.android.norlenor.dataClasses.loyaltyProgram

import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

data class FAQButtonItem(
    override val loyaltyItem: LoyaltyItemsEnum = LoyaltyItemsEnum.FAQ_BUTTON_ITEM
) : ILoyaltyDataItem
