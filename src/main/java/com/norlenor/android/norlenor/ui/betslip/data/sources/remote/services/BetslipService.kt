/*
 * Declares the Retrofit calls that form-post the basket contents and settings, either to list the
 * basket or to check out bets, and that push user settings; each call returns an RxJava Observable
 * emitting a BaseResponse wrapper. It extends VipBetslipService, so the VIP basket call comes with
 * it.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipResponse
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.SaveSettingsStatusResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface BetslipService : VipBetslipService {

    /**
     * The cart and settings strings go in the form body, while dts, ts and check travel as query
     * parameters.
     */
    @FormUrlEncoded
    @POST("basket/list")
    fun getBetslip(
            @Query("dts") applicationTimestamp: Long,
            @Query("ts") ts: String,
            @Query("check") check: Int,
            @Field("cart") cart: String,
            @Field("settings") settings: String
    ): Observable<BaseResponse<BetslipResponse>>

    /**
     * Retrofit omits vip and type from the query when they are null, and each entry of bets is
     * sent as its own form field next to data, settings and context.
     */
    @FormUrlEncoded
    @POST("basket/checkout")
    fun setBet(
            @Query("dts") applicationTimestamp: Long,
            @Query("ts") ts: String,
            @Query("vip") vip: Int?,
            @Query("type") type: String?,
            @Field("data") cart: String,
            @FieldMap bets: Map<String, String>,
            @Field("settings") settings: String,
            @Field("context") setBetContext: String
    ): Observable<BaseResponse<BetslipResponse>>

    /**
     * The device_token and device_type defaults are read from LoginController at call time, so
     * callers normally pass only settings, token and rev.
     */
    @FormUrlEncoded
    @POST("user/settings/update")
    fun setSettings(
            @Field("settings") settings: String,
            @Query("device_token") deviceToken: String = LoginController.activePushToken,
            @Query("token") token: String,
            @Query("rev") rev: Int,
            @Query("device_type") pushServiceType: Int? = LoginController.existingPushServiceTypeOrNull
    ): Observable<BaseResponse<SaveSettingsStatusResponse>>

}
