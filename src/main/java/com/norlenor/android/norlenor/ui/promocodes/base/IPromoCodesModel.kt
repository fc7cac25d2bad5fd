/*
 * Model contract for the promo code screen: activatePromoCode returns an Rx Observable that emits
 * the server's wrapped activation response for the given code, which may be null.
 */
package com.norlenor.android.norlenor.ui.promocodes.base

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.network.responses.PromoCodesResponse
import io.reactivex.Observable

interface IPromoCodesModel : IModel {
    fun activatePromoCode(promoCode: String?): Observable<BaseResponse<PromoCodesResponse>>
}
