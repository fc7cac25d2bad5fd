/*
 * Stateless list entry carrying only its loyaltyItem tag, RULES_BUTTON_ITEM unless another value
 * is passed.
 */
package com.norlenor.android.norlenor.dataClasses.loyaltyProgram

import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

data class RulesButtonItem(
    override val loyaltyItem: LoyaltyItemsEnum = LoyaltyItemsEnum.RULES_BUTTON_ITEM
) : ILoyaltyDataItem
