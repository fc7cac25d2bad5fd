/*
 * Asks the server which of the given event ids are still active.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.ActiveEventIdsResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface CheckActiveEventsRestApiService {

    /**
     * Both id lists go in the form body, and a null list is left out; add is required and goes
     * into the URL query instead.
     */
    @FormUrlEncoded
    @POST("ev/check")
    fun getActiveEventIds(
        @Field("ln_ev_ids") lineEventIds: String?,
        @Field("lv_ev_ids") liveEventIds: String?,
        @Query("add") add: String
    ): Observable<BaseResponse<ActiveEventIdsResponse>>
}
