/*
 * Single title entry for the FAQ list, tagged FAQ_TITLE_ITEM unless a caller passes another tag.
 */
package com.norlenor.android.norlenor.dataClasses.loyaltyProgram.faq

import kotlinx.parcelize.Parcelize

import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

/**
 * Parcelize saves and restores both title and loyaltyItem.
 */
@Parcelize
data class FAQTitleItem(
    val title: String,
    override val loyaltyItem: LoyaltyItemsEnum = LoyaltyItemsEnum.FAQ_TITLE_ITEM
) : IFAQDataItem
