/*
 * Declares the single Retrofit call that form-posts a VIP request id to the VIP basket list
 * endpoint; BetslipService inherits it.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface VipBetslipService {

    @FormUrlEncoded
    @POST("basket/list_vip")
    fun addVipBetToBetslip(
            @Field("id_vip_request") vipBetId: Long
    ): Observable<BaseResponse<BetslipResponse>>

}
