/*
 * Loads main-screen data as Observables of BaseResponse: feature toggles, popular line events,
 * banners, templates and popular news.
 */
package com.norlenor.android.norlenor.network.services

import com.norlenor.android.norlenor.dataClasses.mainPage.BannerResponse
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.FeaturesFlagsResponse
import com.norlenor.android.norlenor.network.response.MainTemplatesResponse
import com.norlenor.android.norlenor.network.response.NewsListResponse
import com.norlenor.android.norlenor.network.response.SportResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface MainScreenService {

    @GET("settings/toggles")
    fun getFeaturesFlags(): Observable<BaseResponse<FeaturesFlagsResponse>>

    @GET("off/tops")
    fun getPopularLine(): Observable<BaseResponse<SportResponse>>

    /**
     * tp is nullable, so passing null drops it from the query rather than sending the default 3.
     * nms and rev are always sent.
     */
    @GET("popular")
    fun getBanners(@Query("tp") tp: Int? = 3,
                   @Query("nms") nms: Int = 2,
                   @Query("rev") rev: Int = 2): Observable<BaseResponse<List<BannerResponse>>>

    @GET("off/tmpl")
    fun getTemplates(): Observable<BaseResponse<MainTemplatesResponse>>

    @GET("news/popular")
    fun getPopularNews(): Observable<BaseResponse<NewsListResponse>>

}
