/*
 * Declares GET calls for the news list and for one news item. Every list filter is optional: cat,
 * lim and pg default to null and are dropped from the URL, so getNews() sends only rev=1 and
 * add=cat.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.NewsListItemResponse
import com.norlenor.android.norlenor.network.response.NewsListResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface InformationService {

    @GET("news/list")
    fun getNews(@Query(value = "cat") cat: Long? = null,
                @Query(value = "rev") rev: Int = 1,
                @Query(value = "add") add: String = "cat",
                @Query(value = "lim") lim: Int? = null,
                @Query(value = "pg") pg: Int? = null): Observable<BaseResponse<NewsListResponse>>


    /**
     * The n parameter defaults to 7, so every item request sends it.
     */
    @GET("news/one")
    fun getItemNews(@Query(value = "id") id: Long,
                    @Query(value = "rev") rev: Int = 1,
                    @Query(value = "n") n: Int = 7,
                    @Query(value = "add") add: String = "cat"): Observable<BaseResponse<NewsListItemResponse>>
}
