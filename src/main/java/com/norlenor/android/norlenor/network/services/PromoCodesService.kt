/*
 * Activates a promo code by posting it as a form field and returns the server's wrapped reply.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.responses.PromoCodesResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PromoCodesService {

    /**
     * A null promoCode leaves the field out of the form body.
     */
    @FormUrlEncoded
    @POST("promo/simple_activate")
    fun postActivatePromoCode(
        @Field("promocode") promoCode: String?
    ): Observable<BaseResponse<PromoCodesResponse>>

}
