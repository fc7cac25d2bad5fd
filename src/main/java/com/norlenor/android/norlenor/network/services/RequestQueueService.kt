/*
 * Declares GET endpoints for push messaging: subscribing a device token together with the account
 * token, and marking a notification task as seen or asking its status. Token defaults read
 * LoginController at each call, and a null value drops its query parameter.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.StatusResponse
import com.norlenor.android.norlenor.singletones.LoginController

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface RequestQueueService {
    @GET("push/sub")
    fun sendToken(
            @Query("device_token") token: String,
            @Query("token") acc_token: String? = LoginController.token
    ): Observable<BaseResponse<StatusResponse>>

    @GET("notify/seen")
    fun pushNotifySeen(
            @Query("task_id") taskId: String,
            @Query("device_token") deviceToken: String? = LoginController.push_token
    ): Observable<BaseResponse<StatusResponse>>

    /**
     * Sends the same task_id and device_token pair as pushNotifySeen, but leaves the payload
     * untyped as Any.
     */
    @GET("notify/status")
    fun pushNotify(
            @Query("task_id") task_id: String,
            @Query("device_token") device_token: String? = LoginController.push_token
    ): Observable<BaseResponse<Any>>
}
