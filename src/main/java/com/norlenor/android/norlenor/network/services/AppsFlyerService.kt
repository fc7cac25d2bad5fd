/*
 * Posts attribution link data as one form-encoded request and returns an RxJava Observable wrapped
 * in BaseResponse.
 */
package com.norlenor.android.norlenor.network.services

import com.norlenor.android.norlenor.network.response.AppsFlyerResponseData
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AppsFlyerService {

    /**
     * rev=2 is fixed in the relative URL; customParams join the same form body beside the named
     * fields, and widget_id defaults to appfl.
     */
    @FormUrlEncoded
    @POST("source/one?rev=2")
    fun sendLinkData(
        @Field("icm_name") icmID: String,
        @Field("refcode") refCode: String,
        @Field("clickid") clickID: String,
        @Field("subid") subID: String,
        @Field("widget_id") widgetID: String = "appfl",
        @Field("teaser_id") teaserID: String,
        @FieldMap customParams: Map<String, String>,
    ): Observable<BaseResponse<AppsFlyerResponseData>>

}
