/*
 * Posts a promo code as form fields keyed in[promo_code] and in[gw], with the gateway value
 * defaulting to promo_code, and returns a CheckAccountReplenishmentResponse.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.CheckAccountReplenishmentResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PromoCampaignService {

    @FormUrlEncoded
    @POST("account/payment/in/promo_code")
    fun sendPromoCode(@Field("in[promo_code]") promoValue: String,
                      @Field("in[gw]") promoTag: String = "promo_code"): Observable<BaseResponse<CheckAccountReplenishmentResponse>>

}
