/*
 * Declares Retrofit calls for the basket: add a selection, list the basket, check it out, place a
 * quick bet, and load a VIP request into the basket. Every call is a form-encoded POST that
 * returns an Observable of BaseResponse wrapping BasketsResponse. Kotlin defaults are evaluated at
 * each call, so the settings argument gets a fresh BasketSettingsPostFieldEntity JSON string
 * unless the caller passes one.
 */
package com.norlenor.android.norlenor.network.services

import com.norlenor.android.norlenor.dataClasses.ApplicationChangeRate
import com.norlenor.android.norlenor.dataClasses.getApplicationChangeRateType
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.BasketSettingsPostFieldEntity
import com.norlenor.android.norlenor.network.response.BasketsResponse
import com.norlenor.android.norlenor.singletones.LoginController
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface BasketService {

    @FormUrlEncoded
    @POST("basket/add")
    fun addInBasket(
            @Query("id") id: Long?,
            @Query("pos") pos: Int?,
            @Query("k") k: Double?,
            @Query("ts") ts: Long,
            @Query("lv") lv: String?,
            @Query("is_live") isLive: Int?,
            @Field("cart") cart: String?,
            @Field("settings") settings: String? = BasketSettingsPostFieldEntity().getJsonRepresentation()
    ): Observable<BaseResponse<BasketsResponse>>


    @FormUrlEncoded
    @POST("basket/list")
    fun getBasket(@Query("ts") ts: String?,
                  @Field("cart") cart: String?,
                  @Field("settings") settings: String? =
                          BasketSettingsPostFieldEntity().getJsonRepresentation()
    ): Observable<BaseResponse<BasketsResponse>>


    /**
     * The type default reads LoginController.rateChangePosition at call time and uses index 0 when
     * it is null. An index past the end of ApplicationChangeRate.values() gives null, and the type
     * parameter is then dropped from the URL. The bets map is merged into the form body alongside
     * data and settings.
     */
    @FormUrlEncoded
    @POST("basket/checkout")
    fun setBet(@Query("ts") ts: String?,
               @Query("vip") vip: Int?,
               @Query("type") type: String? =
                       ApplicationChangeRate.values()
                               .getOrNull(LoginController.rateChangePosition ?: 0)?.basketType,
               @Field("data") cart: String?,
               @FieldMap bets: Map<String, String>,
               @Field("settings") settings: String? =
                       BasketSettingsPostFieldEntity().getJsonRepresentation()
    ): Observable<BaseResponse<BasketsResponse>>


    /**
     * Unlike addInBasket, every value here goes in the form body, and type defaults to
     * getApplicationChangeRateType().
     */
    @FormUrlEncoded
    @POST("basket/quick")
    fun fastBet(
            @Field("ts") ts: String,
            @Field("type") type: String? = getApplicationChangeRateType(),
            @Field("id") id: Long,
            @Field("pos") pos: Int?,
            @Field("sum") sum: Double,
            @Field("k") k: Double?,
            @Field("f") f: String?,
            @Field("is_live") is_live: Int,
            @Field("vip") vip: Int
    ): Observable<BaseResponse<BasketsResponse>>


    @FormUrlEncoded
    @POST("basket/list_vip")
    fun addVipBetToCart(
            @Field("id_vip_request") vipBetId: Long?
    ): Observable<BaseResponse<BasketsResponse>>

}
