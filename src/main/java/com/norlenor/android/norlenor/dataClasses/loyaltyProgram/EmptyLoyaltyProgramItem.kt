/*
 * Stateless list entry carrying just its loyaltyItem tag, EMPTY_ITEM unless another value is
 * passed.
 */
package com.norlenor.android.norlenor.dataClasses.loyaltyProgram

import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

data class EmptyLoyaltyProgramItem(
    override val loyaltyItem: LoyaltyItemsEnum = LoyaltyItemsEnum.EMPTY_ITEM
) : ILoyaltyDataItem
