/*
 * Retrofit interface that fetches one page, wrapped in BaseResponse, from a configurable path,
 * with page id, revision, segment and theme sent as query parameters.
 */
package com.tortavan.modules.celebrity.webview.data

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.tortavan.modules.celebrity.webview.data.entity.PageEntity
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WebViewService {

    @GET("{pagesPath}")
    suspend fun getPage(
        @Path(value = "pagesPath", encoded = true) pagesPath: String,
        @Query("p") pageId: String,
        @Query("rev") rev: Int,
        @Query("z") segment: String,
        @Query("theme") theme: String
    ): BaseResponse<PageEntity>
}
