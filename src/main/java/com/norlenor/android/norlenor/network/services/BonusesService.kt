/*
 * Declares two GET calls for promotions: a paged list, with the archive flag passed as an Int, and
 * a single promotion fetched by its id.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.PromoResponse
import com.norlenor.android.norlenor.network.response.PromosListResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface BonusesService {

    @GET("promo/list")
    fun getAllBonuses(@Query("lim") limit: Int, @Query("pg") page: Int, @Query("archive") isArchive: Int): Observable<BaseResponse<PromosListResponse>>

    @GET("promo/one")
    fun getBonusInformation(@Query("id") id : Long): Observable<BaseResponse<PromoResponse>>

}
