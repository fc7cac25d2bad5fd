/*
 * Progress entry tagged PROGRESS_TITLE_ITEM; isShowAllStatusesButton is fixed at construction,
 * while the mutable isShowingAllStatuses flag also changes equals and hashCode.
 */
package com.norlenor.android.norlenor.dataClasses.loyaltyProgram

import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

data class ProgramProgressItem(
    override val loyaltyItem: LoyaltyItemsEnum = LoyaltyItemsEnum.PROGRESS_TITLE_ITEM,
    var isShowingAllStatuses: Boolean = false,
    val isShowAllStatusesButton: Boolean
) : ILoyaltyDataItem
