/*
 * Maps a loyalty status id to its card color: 10 gives bronze, 20 and 30 give silver, 40 and 50
 * give gold, 60 and 70 give platinum, and 80 and 90 give diamond. Any other id, such as 0 or 35,
 * gets WhiteColor. Each call creates a new color object.
 */
package com.norlenor.android.norlenor.mappers.loyaltyProgram

import com.norlenor.android.norlenor.ui.loyaltyProgram.view.loyaltyProgramsColors.BronzeColor
import com.norlenor.android.norlenor.ui.loyaltyProgram.view.loyaltyProgramsColors.DiamondColor
import com.norlenor.android.norlenor.ui.loyaltyProgram.view.loyaltyProgramsColors.GoldColor
import com.norlenor.android.norlenor.ui.loyaltyProgram.view.loyaltyProgramsColors.ILoyaltyProgramColor
import com.norlenor.android.norlenor.ui.loyaltyProgram.view.loyaltyProgramsColors.PlatinumColor
import com.norlenor.android.norlenor.ui.loyaltyProgram.view.loyaltyProgramsColors.SilverColor
import com.norlenor.android.norlenor.ui.loyaltyProgram.view.loyaltyProgramsColors.WhiteColor

fun getStatusColorByID(statusID: Int): ILoyaltyProgramColor = when(statusID) {
    10 -> BronzeColor()
    20, 30 -> SilverColor()
    40, 50 -> GoldColor()
    60, 70 -> PlatinumColor()
    80, 90 -> DiamondColor()
    else -> WhiteColor()
}
