/*
 * Declares endpoints for diagnostics and settings: a text report, a multipart log upload with app
 * version and csn, saving user settings and checking auto cash-out status.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.BetsSetAutoCashOutResponse
import com.norlenor.android.norlenor.network.response.LogsSendResponse
import com.norlenor.android.norlenor.network.response.StatusResponse
import com.norlenor.android.norlenor.singletones.LoginController

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface SendLogService {

    @FormUrlEncoded
    @POST("live/report")
    fun sendLog(@Field("msg") msg: String): Observable<BaseResponse<Response>>


    /**
     * settings goes in the form body while device_token, token and rev go in the URL query; null
     * tokens fall back to "nopushtoken" and "notoken", so both are sent by default.
     */
    @FormUrlEncoded
    @POST("user/settings/update")
    fun setSettings(@Field("settings") settings: String,
                    @Query("device_token") device_token: String? = LoginController.push_token
                    ?: "nopushtoken",
                    @Query("token") token: String? = LoginController.token
                            ?: "notoken",
                    @Query("rev") rev: Int = 2
    ): Observable<BaseResponse<StatusResponse>>

    @GET("user/settings/check_co")
    fun checkAutoCashOutStatus(): Observable<BaseResponse<BetsSetAutoCashOutResponse>>

    /**
     * The file part has no name in its annotation because a MultipartBody.Part holds its own; ver
     * and csn are plain parts named here.
     */
    @Multipart
    @POST("service/loadreport")
    fun sendLogToServerPost(
            @Part fileToSend: MultipartBody.Part,
            @Part("ver") appVersion: RequestBody,
            @Part("csn") csnApp: RequestBody
    ): Observable<BaseResponse<LogsSendResponse>>
}
