/*
 * Marker entry for the FAQ list that carries nothing but its type tag.
 */
package com.norlenor.android.norlenor.dataClasses.loyaltyProgram.faq

import kotlinx.parcelize.Parcelize

import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

/**
 * A plain class, so two instances are equal only when they are the same object.
 */
@Parcelize
class FAQDividerItem(
    override val loyaltyItem: LoyaltyItemsEnum = LoyaltyItemsEnum.FAQ_DIVIDER_ITEM
) : IFAQDataItem
