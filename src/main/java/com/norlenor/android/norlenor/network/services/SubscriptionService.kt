/*
 * Retrofit endpoint declarations that turn news and push subscriptions on and off for the current
 * account. The news calls post a form field sub with 1 or 0 to one path, while the push calls use
 * two GET paths. Every default argument is evaluated on each call, so it reads LoginController's
 * current values at that moment.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SubscribeNewsResponse
import com.norlenor.android.norlenor.network.response.SubscribePushResponse
import com.norlenor.android.norlenor.singletones.LoginController

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Suppress("SpellCheckingInspection")
interface SubscriptionService {
    /**
     * Sub goes in the form body while token and rev go in the URL query; a missing login token is
     * sent as the literal notoken rather than dropped.
     */
    @FormUrlEncoded
    @POST("user/subscribe")
    fun subscribeToNews(
        @Field("sub") sub: Int = SUBSCRIBE_TO_NEWS,
        @Query("token") token: String? = LoginController.token ?: "notoken",
        @Query("rev") rev: Int = 0
    ): Observable<BaseResponse<SubscribeNewsResponse>>

    @FormUrlEncoded
    @POST("user/subscribe")
    fun unsubscribeFromNews(
        @Field("sub") sub: Int = UNSUBSCRIBE_FROM_NEWS,
        @Query("token") token: String? = LoginController.token ?: "notoken",
        @Query("rev") rev: Int = 0
    ): Observable<BaseResponse<SubscribeNewsResponse>>

    /**
     * Retrofit leaves null query values out of the URL, so with no login token or no pushType the
     * request carries only the remaining parameters.
     */
    @GET("push/sub")
    fun subscribeToPush(
        @Query("device_token") token: String? = LoginController.push_token,
        @Query("token") acc_token: String? = LoginController.token,
        @Query("rev") rev: Int = 0,
        @Query("device_type") pushType: Int? = null
    ): Observable<BaseResponse<SubscribePushResponse>>

    @GET("push/unsub")
    fun unsubscribeFromPush(
        @Query("device_token") token: String? = LoginController.push_token,
        @Query("token") acc_token: String? = LoginController.token,
        @Query("rev") rev: Int = 0,
        @Query("device_type") pushType: Int? = null
    ): Observable<BaseResponse<SubscribePushResponse>>

    /**
     * Push and news statuses share the same numbers, 1 for subscribed and 0 for unsubscribed,
     * matching the sub values the news calls send.
     */
    companion object {
        private const val SUBSCRIBE_TO_NEWS = 1
        private const val UNSUBSCRIBE_FROM_NEWS = 0
        const val NEWS_UNSUBSCRIBE_STATUS = UNSUBSCRIBE_FROM_NEWS
        const val NEWS_SUBSCRIBE_STATUS = SUBSCRIBE_TO_NEWS
        const val PUSH_SUBSCRIBE_STATUS = SUBSCRIBE_TO_NEWS
        const val PUSH_UNSUBSCRIBE_STATUS = UNSUBSCRIBE_FROM_NEWS
    }
}
