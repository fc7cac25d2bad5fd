/*
 * Declares calls for the user's bets and their cash-out: list current bets, ask for cash-out
 * values, perform a cash-out, and set or cancel an automatic one. Because of the defaults, a bare
 * getBets() asks for page 1 with 20 per page and rev=1.
 */
package com.norlenor.android.norlenor.network.services

import com.norlenor.android.norlenor.dataClasses.ApplicationChangeRate
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.BetsCashOutResponse
import com.norlenor.android.norlenor.network.response.BetsPerformCashOutResponse
import com.norlenor.android.norlenor.network.response.BetsResponse
import com.norlenor.android.norlenor.network.response.BetsSetAutoCashOutResponse
import com.norlenor.android.norlenor.singletones.LoginController
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CurrentBetService {

    @GET("user/current")
    fun getBets(@Query("page") page: Int = 1,
                @Query("per_page") perPage: Int = 20,
                @Query("rev") rev: Int = 1
    ): Observable<BaseResponse<BetsResponse>>


    @FormUrlEncoded
    @POST("customer/check_co")
    fun getCashOutValues(@FieldMap accountsData: Map<String, String>,
                         @Query("rev") rev: Int = 1
    ): Observable<BaseResponse<BetsCashOutResponse>>


    /**
     * The type default reads LoginController.rateChangeCashoutPosition at call time, not the
     * basket's rateChangePosition. A null position means index 0, and an out-of-range index yields
     * null, so no type is sent.
     */
    @GET("user/cashout")
    fun getPerformCashOut(@Query("id_bet") betID: Long,
                          @Query("sum") cashOutSum: Double,
                          @Query("type") type: String? =
                                  ApplicationChangeRate.values()
                                          .getOrNull(LoginController.rateChangeCashoutPosition ?: 0)?.basketType
    ): Observable<BaseResponse<BetsPerformCashOutResponse>>


    /**
     * Either bound may be null, and Retrofit then leaves that field out of the body.
     */
    @FormUrlEncoded
    @POST("user/cashout/auto")
    fun setAutoCashOut(@Field("id") betID: Long,
                       @Field("min") minAutoCashOutSum: Double?,
                       @Field("max") maxAutoCashOutSum: Double?
    ): Observable<BaseResponse<BetsSetAutoCashOutResponse>>


    @FormUrlEncoded
    @POST("user/cashout/cancel")
    fun cancelAutoCashOut(@Field("id") betID: Long?
    ): Observable<BaseResponse<BetsSetAutoCashOutResponse>>
}
