/*
 * Stateless entry tagged INSTRUCTION_BUTTON_ITEM by default; as a plain class, two instances
 * compare by reference.
 */
package com.norlenor.android.norlenor.dataClasses.loyaltyProgram

import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

class InstructionButtonItem(
    override val loyaltyItem: LoyaltyItemsEnum = LoyaltyItemsEnum.INSTRUCTION_BUTTON_ITEM
) : ILoyaltyDataItem
