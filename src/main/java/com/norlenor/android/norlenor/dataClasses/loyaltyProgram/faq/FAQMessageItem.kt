/*
 * Single text entry for the FAQ list, tagged FAQ_MESSAGE_ITEM unless a caller passes another tag.
 */
package com.norlenor.android.norlenor.dataClasses.loyaltyProgram.faq

import kotlinx.parcelize.Parcelize

import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

/**
 * Parcelize saves and restores both text and loyaltyItem.
 */
@Parcelize
data class FAQMessageItem(
    val text: String,
    override val loyaltyItem: LoyaltyItemsEnum = LoyaltyItemsEnum.FAQ_MESSAGE_ITEM
) : IFAQDataItem
