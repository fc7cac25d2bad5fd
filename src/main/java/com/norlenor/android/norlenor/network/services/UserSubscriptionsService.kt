/*
 * Lists and changes the user's email, SMS and push subscriptions on the user/subs path: a GET
 * reads them and a form-encoded POST changes one. The type and sub values are Int constants that
 * the nested IntDef annotations check. Token, device token and push service type default to
 * LoginController values sent as query parameters, so callers usually pass only the subscription
 * type.
 */
package com.norlenor.android.norlenor.network.services

import androidx.annotation.IntDef
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.GetUserSubscriptionsResponse
import com.norlenor.android.norlenor.network.response.UpdateUserSubscriptionResponse
import com.norlenor.android.norlenor.singletones.LoginController
import io.reactivex.Observable
import kotlin.annotation.AnnotationRetention
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserSubscriptionsService {

    /**
     * With SOURCE retention the IntDef only drives lint checks at compile time; nothing stops
     * another Int from reaching the server at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        SubscriptionType.EMAIL_GENERAL,
        SubscriptionType.SMS_GENERAL,
        SubscriptionType.PUSH_GENERAL,
        SubscriptionType.PUSH_BET_WIN,
        SubscriptionType.PUSH_BET_LOSS,
        SubscriptionType.PUSH_BALANCE
    )
    /**
     * The numbering has gaps, so 4, 5 and 8 fail this annotation's lint check.
     */
    annotation class SubscriptionType {
        companion object {
            const val EMAIL_GENERAL = 1
            const val SMS_GENERAL = 2
            const val PUSH_GENERAL = 3
            const val PUSH_BET_WIN = 6
            const val PUSH_BET_LOSS = 7
            const val PUSH_BALANCE = 9
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        SubscriptionStatus.SUBSCRIBE,
        SubscriptionStatus.UNSUBSCRIBE
    )
    annotation class SubscriptionStatus {
        companion object {
            const val SUBSCRIBE = 1
            const val UNSUBSCRIBE = 2
        }
    }

    /**
     * Kotlin evaluates each default on every call, so a login or push-token change is picked up on
     * the next request; a missing token is sent as the literal notoken, while a null dev_token or
     * device_type is dropped from the URL.
     */
    @GET("user/subs")
    fun getAllSubscriptions(
        @Query("token") token: String = LoginController.token ?: "notoken",
        @Query("dev_token") deviceToken: String? = LoginController.activePushToken,
        @Query("device_type") pushServiceType: Int? = LoginController.existingPushServiceTypeOrNull
    ): Observable<BaseResponse<GetUserSubscriptionsResponse>>

    @FormUrlEncoded
    @POST("user/subs")
    fun subscribeTo(
        @SubscriptionType @Field("type") subscriptionType: Int,
        @SubscriptionStatus @Field("sub") subscriptionStatus: Int = SubscriptionStatus.SUBSCRIBE,
        @Query("token") token: String = LoginController.token ?: "notoken",
        @Query("dev_token") deviceToken: String? = LoginController.activePushToken,
        @Query("device_type") pushServiceType: Int? = LoginController.existingPushServiceTypeOrNull
    ): Observable<BaseResponse<UpdateUserSubscriptionResponse>>

    /**
     * Sends the same request as subscribeTo, except that sub defaults to UNSUBSCRIBE; passing
     * SUBSCRIBE explicitly would subscribe instead.
     */
    @FormUrlEncoded
    @POST("user/subs")
    fun unSubscribeFrom(
        @SubscriptionType @Field("type") subscriptionType: Int,
        @SubscriptionStatus @Field("sub") subscriptionStatus: Int = SubscriptionStatus.UNSUBSCRIBE,
        @Query("token") token: String = LoginController.token ?: "notoken",
        @Query("dev_token") deviceToken: String? = LoginController.activePushToken,
        @Query("device_type") pushServiceType: Int? = LoginController.existingPushServiceTypeOrNull
    ): Observable<BaseResponse<UpdateUserSubscriptionResponse>>
}
