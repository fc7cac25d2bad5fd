/*
 * Registers, updates and removes the device push token, and reports notification status and views.
 * Default arguments read LoginController.token and LoginController.push_token. Kotlin evaluates
 * these at each call, so the values sent are whatever is held when the request is built.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.StatusResponse
import com.norlenor.android.norlenor.singletones.LoginController

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PushService {

    /**
     * acc_token pairs the device token with the account session held by LoginController;
     * device_type names the push service that issued the token (1 Firebase, 2 Huawei).
     */
    @GET("push/sub")
    fun sendToken(@Query("device_token") token: String?,
                  @Query("device_type") pushServiceType: Int? = null,
                  @Query("token") acc_token: String? = LoginController.token
    ): Observable<BaseResponse<StatusResponse>>

    /**
     * Each map entry becomes one query parameter, so the caller decides which keys the update
     * carries.
     */
    @GET("push/update")
    fun updateToken(@QueryMap map: Map<String, String>
    ): Observable<BaseResponse<StatusResponse>>

    /**
     * Mirrors sendToken with its device token and account token.
     */
    @GET("push/unsub")
    fun unsubToken(@Query("device_token") token: String?,
                   @Query("token") acc_token: String? = LoginController.token
    ): Observable<BaseResponse<StatusResponse>>

    /**
     * Unlike pushNotifySeen, this returns BaseResponse<Any?>, so its payload is left untyped.
     */
    @GET("notify/status")
    fun pushNotify(@Query("task_id") task_id: String,
                   @Query("is_test") is_test: String?,
                   @Query("device_token") device_token: String? = LoginController.push_token): Observable<BaseResponse<Any?>>

    @GET("notify/seen")
    fun pushNotifySeen(@Query("task_id") taskId: String,
                       @Query("is_test") is_test: String?,
                       @Query("device_token")
                       deviceToken: String? = LoginController.push_token): Observable<BaseResponse<StatusResponse>>

}
