/*
 * Declares the Retrofit endpoints for incoming and outgoing account payments and card removal,
 * each emitting an RxJava Observable of a BaseResponse wrapper. The in and out calls mirror each
 * other: a list call, a form call keyed by the gw query, and a POST to a system_id path carrying
 * the filled form as a field map. Defaults that read RequestUrlsParams are evaluated on each
 * Kotlin call that omits them, building a new RequestUrlsParams every time.
 */
package com.norlenor.android.norlenor.network.services

import com.norlenor.android.norlenor.const_.RequestUrlsParams
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.network.response.AccountReplenishmentsResponse
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.CheckAccountReplenishmentResponse
import com.norlenor.android.norlenor.network.response.RemoveCardResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AccountReplunishmentService {

    @GET("account/payment/in/list")
    fun getAccountReplenishment(): Observable<BaseResponse<AccountReplenishmentsResponse>>

    @GET("account/payment/out/list")
    fun getAccountOutCash(): Observable<BaseResponse<AccountReplenishmentsResponse>>

    @GET("account/payment/in/form")
    fun getAccountPaymentForm(@Query("gw") gw: String): Observable<BaseResponse<AccountReplenishmentSystemResponse>>

    /**
     * The rev query comes from RequestUrlsParams unless given; passing null drops it, since
     * Retrofit leaves out null query values.
     */
    @GET("account/payment/out/form")
    fun getAccountPaymentOutForm(
        @Query("gw") gw: String,
        @Query("rev") revisionNumber: Int? = RequestUrlsParams().accountPaymentOutFormRevision
    ): Observable<BaseResponse<AccountReplenishmentSystemResponse>>

    /**
     * Here gw travels as the in[gw] form field beside the map's entries, not as a query as in the
     * form request.
     */
    @FormUrlEncoded
    @POST("account/payment/in/{system_id}")
    fun checkAccountPayment(
        @Path("system_id") system_id: String,
        @FieldMap map: Map<String, String?>,
        @Field("in[gw]") gw: String
    ): Observable<BaseResponse<CheckAccountReplenishmentResponse>>

    @FormUrlEncoded
    @POST("account/payment/out/{system_id}")
    fun checkAccountPaymentOut(
        @Path("system_id") system_id: String,
        @FieldMap map: Map<String, String?>,
        @Query("rev") revisionNumber: Int? = RequestUrlsParams().accountPaymentOutRevision
    ): Observable<BaseResponse<CheckAccountReplenishmentResponse>>

    /**
     * With encoded = true the slashes in customUrlPath stay unescaped, so a multi-segment path
     * relative to the base URL can be passed; the remove flag is sent both in the body and in the
     * query.
     */
    @FormUrlEncoded
    @POST("{custom_url}")
    fun removeCard(
        @Path("custom_url", encoded = true) customUrlPath: String,
        @Field("out[cc]") paramCC: String,
        @Field("out[remove]") paramRemove: String = "1",
        @Query("remove") removeValue: Int = 1
    ): Observable<BaseResponse<RemoveCardResponse>>

    @FormUrlEncoded
    @POST
    fun removeCardWithUrl(
        @Url customUrl: String,
        @Field("out[cc]") paramCC: String,
        @Field("out[remove]") paramRemove: String = "1",
        @Query("remove") removeValue: Int = 1
    ): Observable<BaseResponse<RemoveCardResponse>>

}
