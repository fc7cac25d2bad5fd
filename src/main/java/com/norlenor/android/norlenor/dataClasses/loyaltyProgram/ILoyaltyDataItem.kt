/*
 * Shared contract for loyalty entries: each exposes one LoyaltyItemsEnum tag.
 */
package com.norlenor.android.norlenor.dataClasses.loyaltyProgram

import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

interface ILoyaltyDataItem {
    val loyaltyItem: LoyaltyItemsEnum
}
