/*
 * Stateless list entry carrying only its loyaltyItem tag, BUTTON_PARTICIPATE unless another value
 * is passed.
 */
package com.norlenor.android.norlenor.dataClasses.loyaltyProgram

import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

data class ParticipateButtonItem(
    override val loyaltyItem: LoyaltyItemsEnum = LoyaltyItemsEnum.BUTTON_PARTICIPATE,
): ILoyaltyDataItem
