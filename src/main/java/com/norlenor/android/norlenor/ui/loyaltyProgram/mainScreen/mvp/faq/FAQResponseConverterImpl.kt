/*
 * Flattens a loyalty FAQ response into one ordered list of display rows. Each text section becomes
 * a title row followed by its message rows, and the optional cards block becomes a title followed
 * by status cards. Sections are placed by their order values, the cards block takes the slot given
 * by its own order, and a divider goes between consecutive groups.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp.faq

import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.faq.FAQCardItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.faq.FAQDividerItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.faq.FAQMessageItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.faq.FAQTitleItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.faq.IFAQDataItem
import com.norlenor.android.norlenor.network.response.loyaltyProgram.FAQCardFullObject
import com.norlenor.android.norlenor.network.response.loyaltyProgram.FAQResponse
import com.norlenor.android.norlenor.network.response.loyaltyProgram.FAQTextItem
import com.norlenor.android.norlenor.network.response.loyaltyProgram.StatusItemResponse

import javax.inject.Inject

class FAQResponseConverterImpl @Inject constructor() : IFAQResponseConverter {

    /**
     * A null response yields an empty list. A text section whose order falls outside the loop's
     * slot range is never emitted, and when two sections share an order only the first is used.
     */
    override fun convertFAQResponseToFAQList(response: FAQResponse?): ArrayList<IFAQDataItem> {
        val list = ArrayList<IFAQDataItem>()
        val responseFaqList = response?.faqItems ?: emptyList()
        val faqCards = response?.cardFullObject
        val faqCardsList = createFaqCardsArray(faqCards)
        // Orders are 1-based; the cards block takes the slot of its order
        val faqCardsPosition = (faqCards?.order ?: -1) - 1

        fun addFaqTextItems(position: Int) {
            responseFaqList.firstOrNull { it.order == position + 1 }?.let {
                val currentFaqList = createFaqTextArray(it)
                if (currentFaqList.isNotEmpty()) {
                    if (list.isNotEmpty()) {
                        list.add(FAQDividerItem())
                    }
                    list.addAll(currentFaqList)
                }
            }
        }

        var hasFaqCards = false
        // When cards are present, the loop runs one extra slot so the cards can take a slot
        // without pushing the last text section out. Example: text orders 1 and 2 with cards order
        // 2 give slots 0..2, producing text1, divider, cards, divider, text2.
        for (i in 0 until if (faqCardsList.isEmpty()) responseFaqList.size else (responseFaqList.size + 1)) {
            if (faqCardsPosition == i) {
                hasFaqCards = true
                if (faqCardsList.isNotEmpty()) {
                    if (list.isNotEmpty()) {
                        list.add(FAQDividerItem())
                    }
                    list.addAll(faqCardsList)
                }
            } else {
                // After the cards slot, slot indexes run one ahead of text orders, so the index is
                // shifted back.
                addFaqTextItems(if (hasFaqCards) i - 1 else i)
            }
        }

        // Cards whose order is null or outside the slot range were never placed, so they go at the
        // end.
        if (!hasFaqCards && faqCardsList.isNotEmpty()) {
            if (list.isNotEmpty()) {
                list.add(FAQDividerItem())
            }
            list.addAll(faqCardsList)
        }
        return list
    }

    /**
     * Always holds at least the title row; a null title becomes empty text.
     */
    private fun createFaqTextArray(textItem: FAQTextItem): ArrayList<IFAQDataItem> {
        val list = ArrayList<IFAQDataItem>()
        list.add(FAQTitleItem(textItem.title ?: ""))
        (textItem.msgs ?: emptyList()).forEach {
            list.add(FAQMessageItem(it))
        }
        return list
    }

    /**
     * Empty only for a null cards object; otherwise a title row, then cards in ascending id_stts
     * order.
     */
    private fun createFaqCardsArray(cardsObject: FAQCardFullObject?): ArrayList<IFAQDataItem> {
        val list = ArrayList<IFAQDataItem>()
        cardsObject?.let { faq ->
            list.add(FAQTitleItem(faq.title ?: ""))
            (faq.cardsItems?.sortedBy { it.id_stts } ?: emptyList()).forEach {
                list.add(FAQCardItem(it.stts_name, it.cashback, it.start_sum, it.end_sum, it.img))
            }
        }

        return list
    }

}
