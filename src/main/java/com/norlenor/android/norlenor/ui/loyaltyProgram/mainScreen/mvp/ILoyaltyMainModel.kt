/*
 * Data source for the loyalty main screen. The status load is asynchronous and returns display
 * items, and FAQ items come as a Single. The rules and instruction getters return plain values, so
 * an implementation must already hold that data when they are called.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.faq.IFAQDataItem
import com.norlenor.android.norlenor.network.response.loyaltyProgram.InstructionItemResponse
import io.reactivex.Observable
import io.reactivex.Single

interface ILoyaltyMainModel : IModel {

    fun loadLoyaltyProgramUserStatus(): Observable<List<ILoyaltyDataItem>>
    fun getLoyaltyProgramRules(): String
    fun getLoyaltyProgramInstructionsList(): List<InstructionItemResponse>
    fun getLoyaltyProgramInstructionsText(pos: Int): String
    fun getFaqScreenItems(): Single<ArrayList<IFAQDataItem>>
}
