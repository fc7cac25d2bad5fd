/*
 * Fetches the iframe URL for a fast-game product through one GET request.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.FastGamesURLResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface FastGamesService {

    /**
     * A null productId drops the query parameter from the URL.
     */
    @GET("video/iframe")
    fun getIFrameUrl(
        @Query("productId") productId: String?
    ): Observable<BaseResponse<FastGamesURLResponse>>

}
