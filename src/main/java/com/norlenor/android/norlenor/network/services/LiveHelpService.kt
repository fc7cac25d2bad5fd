/*
 * Talks to a single api/v1/ endpoint where the action query value, held in a parameter named
 * operators in every method, picks the operation. GET calls list operators, close, and read
 * messages, while form-encoded POSTs send mail, request history, post a message or register a
 * user. The list, history and send calls all carry the same id and token pair as query values.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.LiveHelpAddMessageResponse
import com.norlenor.android.norlenor.network.response.LiveHelpGroupResponse
import com.norlenor.android.norlenor.network.response.LiveHelpResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LiveHelpService {


    @GET("api/v1/")
    fun getOperators(@Query("action") operators: String = "operators"): Observable<BaseResponse<LiveHelpGroupResponse>>

    @GET("api/v1/")
    fun close(@Query("action") operators: String = "close"): Observable<BaseResponse<LiveHelpResponse>>

    @GET("api/v1/")
    fun getMessageList(@Query("id") id: String,
                       @Query("token") token: String,
                       @Query("action") operators: String = "list"): Observable<BaseResponse<LiveHelpAddMessageResponse>>

    @FormUrlEncoded
    @POST("api/v1/")
    fun getMail(@Field("message") message: String,
                @Field("mail") mail: String,
                @Field("name") name: String,
                @Field("uid") uid: String,
                @Query("action") operators: String = "mail"): Observable<BaseResponse<LiveHelpResponse>>

    @FormUrlEncoded
    @POST("api/v1/")
    fun getHistory(@Query("id") id: String,
                   @Query("token") token: String,
                   @Field("mail") mail: String,
                   @Query("action") operators: String = "history"): Observable<BaseResponse<LiveHelpResponse>>

    /**
     * Uses the same list action as getMessageList, but as a POST with a message field. The two
     * requests differ only in method and body, not in action.
     */
    @FormUrlEncoded
    @POST("api/v1/")
    fun sendMessage(@Query("id") id: String,
                    @Query("token") token: String,
                    @Field("message") message: String,
                    @Query("action") operators: String = "list"): Observable<BaseResponse<LiveHelpAddMessageResponse>>

    /**
     * Only message goes in the form body. Login, uid, groupid, user agent and host are sent in the
     * query string.
     */
    @FormUrlEncoded
    @POST("api/v1/")
    fun getUser(@Query("login") login: String,
                @Query("uid") uid: String,
                @Query("groupid") groupid: String,
                @Query("useragent") useragent: String,
                @Query("urlhost") urlhost: String,
                @Field("message") message: String,
                @Query("action") operators: String = "user"): Observable<BaseResponse<LiveHelpAddMessageResponse>>
}
