/*
 * Model contract for submitting a promo code, returning an Observable that wraps the server's
 * account replenishment response.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.CheckAccountReplenishmentResponse

import io.reactivex.Observable

interface IPromoCampaignModel: IModel {
    fun sendPromoCode(promoCode: String): Observable<BaseResponse<CheckAccountReplenishmentResponse>>
}
