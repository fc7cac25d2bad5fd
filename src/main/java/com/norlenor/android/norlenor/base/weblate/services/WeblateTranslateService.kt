/*
 * Retrofit endpoints that share the translation path and send the project name unless a caller
 * overrides it. getTranslateTs returns a TranslateTsResponse and loadTranslates a string map, both
 * wrapped in BaseResponse.
 */
package com.norlenor.android.norlenor.base.weblate.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.TranslateTsResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

private const val WEBLATE_PROJECT_NAME = "tortavan"

interface WeblateTranslateService {
    @GET("translation")
    fun getTranslateTs(
        @Query("component") component: String,
        @Query("lang") lang: String,
        @Query("project") project: String = WEBLATE_PROJECT_NAME,
        @Query("md_only") format: Boolean = true
    ): Observable<BaseResponse<TranslateTsResponse>>

    @GET("translation")
    fun loadTranslates(
        @Query("component") component: String,
        @Query("lang") lang: String,
        @Query("project") project: String = WEBLATE_PROJECT_NAME
    ): Observable<BaseResponse<Map<String, String>>>
}
