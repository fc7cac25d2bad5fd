/*
 * Retrofit endpoints for super express lists, single entries, winners and checkout. The current
 * and archived lists return one response type, while the single, winner and checkout calls share
 * another. The revision query differs by call: 3 for the lists and checkout, and 2 for single
 * fetches.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SuperExpressResponse
import com.norlenor.android.norlenor.network.response.SuperExpressResponseOne

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SuperExpressService {
    @GET("supers/list/cur")
    fun getSuperExpress(
        @Query("page") page: Int = 1,
        @Query("rev") revision: Int = 3
    ): Observable<BaseResponse<SuperExpressResponse>>

    @GET("supers/list/arch")
    fun getLastSuperExpress(
        @Query("page") page: Int,
        @Query("stype") type: Int,
        @Query("rev") revision: Int = 3
    ): Observable<BaseResponse<SuperExpressResponse>>

    /**
     * Same path as getSuperExpressOne, but it also sends a type query, which defaults to 11.
     */
    @GET("supers/one")
    fun getLastItemSuperExpress(
        @Query("id") id: Int,
        @Query("type") type: Int = 11,
        @Query("rev") revision: Int = 2
    ): Observable<BaseResponse<SuperExpressResponseOne>>

    /**
     * Id defaults to 1; passing null leaves id out of the query entirely, because Retrofit skips
     * null query values.
     */
    @GET("supers/one")
    fun getSuperExpressOne(
        @Query("id") id: Int? = 1,
        @Query("rev") revision: Int = 2
    ): Observable<BaseResponse<SuperExpressResponseOne>>

    @GET("supers/win")
    fun getWinSuperExpress(
        @Query("id") id: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int = 50
    ): Observable<BaseResponse<SuperExpressResponseOne>>

    /**
     * Each map entry becomes a form field in the POST body, while id, var and rev stay in the URL
     * query; a null id is left out of the query.
     */
    @FormUrlEncoded
    @POST("supers/chkout")
    fun setSuperExpress(
        @Query("id") id: Int?,
        @FieldMap betInfo: Map<String, String>,
        @Query("var") variable: Int = 327,
        @Query("rev") revision: Int = 3
    ): Observable<BaseResponse<SuperExpressResponseOne>>
}
