/*
 * Immutable FAQ card entry holding a name, cash-back text, two integer sums and a nullable
 * background URL.
 */
package com.norlenor.android.norlenor.dataClasses.loyaltyProgram.faq

import kotlinx.parcelize.Parcelize

import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

/**
 * Parcelize generates the Parcelable code from all six constructor properties, including the
 * overridable type tag.
 */
@Parcelize
data class FAQCardItem(
    val cardName: String,
    val cashBack: String,
    val startSum: Int,
    val endSum: Int,
    val backgroundUrl: String?,
    override val loyaltyItem: LoyaltyItemsEnum = LoyaltyItemsEnum.FAQ_CARD_ITEM
) : IFAQDataItem
