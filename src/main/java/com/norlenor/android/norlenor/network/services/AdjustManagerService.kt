/*
 * Declares a Retrofit endpoint that posts install-attribution identifiers and tracker details to
 * the server as one form-encoded request, returning an RxJava Observable that emits the wrapped
 * server reply.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.adjust.SendAdjustDataResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * [AdjustManagerService] Общие методы для работы с Adjust
 *
 * */
interface AdjustManagerService {

    /**
     * Every field but tsChange is nullable, and Retrofit leaves a null field out of the form body
     * rather than sending it empty; isOrganic travels as a string, while tsChange is a non-null
     * Long and so is always sent.
     */
    @FormUrlEncoded
    @POST("source/set/adjust")
    fun sendAdjustLinkData(
        @Field("gps_adid") googleAdId: String?,
        @Field("oaid") openAdId: String?,
        @Field("adid") adjustId: String?,
        @Field("cam") campaignName: String?,
        @Field("adg") adGroupValue: String?,
        @Field("cre") creativeValue: String?,
        @Field("cl") labelValue: String?,
        @Field("fire_adid") firebaseTokenId: String?,
        @Field("app_token") adjustToken: String?,
        @Field("dcp_agency") dcpAgency: String?,
        @Field("trackerName") trackerName: String?,
        @Field("trackerToken") trackerToken: String?,
        @Field("is_organic") isOrganic: String?,
        @Field("ts_change") tsChange: Long,
        @Field("dev_id") devId: String?,
        @Field("sen_id") sentryId: String?,
        @Field("device_id") deviceId: String?
    ): Observable<BaseResponse<SendAdjustDataResponse>>
}
