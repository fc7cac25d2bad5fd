/*
 * Declares a paged GET search, with the text in txt and the page number passed as a string.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SearchResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface SearchService {

    /**
     * By default asks for both line and live results, 30 per page.
     */
    @GET("search")
    fun search(@Query("txt") message: String,
               @Query("page") page:String,
               @Query("is_line") isLine: Int = 1,
               @Query("is_live") isLive: Int = 1,
               @Query("per_page") perPage: Int = 30): Observable<BaseResponse<SearchResponse>>

}
