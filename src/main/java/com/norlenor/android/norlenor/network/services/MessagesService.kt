/*
 * Lists the user's messages and marks one as read by id. The mark call returns the same
 * UserMessagesResponse shape as the list.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.UserMessagesResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface MessagesService {

    @GET("user/messages")
    fun getMessages(): Observable<BaseResponse<UserMessagesResponse>>

    @GET("user/mess")
    fun getMarkMessageAsRead(@Query("id") messageID: Long): Observable<BaseResponse<UserMessagesResponse>>
}
