/*
 * Contract for turning a possibly null FAQ response into a flat list of FAQ display rows.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp.faq

import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.faq.IFAQDataItem
import com.norlenor.android.norlenor.network.response.loyaltyProgram.FAQResponse

interface IFAQResponseConverter {

    /**
     * Метод для преобразования FAQResponse в список ArrayList<IFAQDataItem>
     * */
    fun convertFAQResponseToFAQList(response: FAQResponse?): ArrayList<IFAQDataItem>

}
