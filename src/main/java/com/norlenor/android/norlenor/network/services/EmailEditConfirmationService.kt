/*
 * Sends the email confirmation code and switches the news subscription, each as a form-encoded
 * POST whose reply arrives wrapped in an RxJava Observable; a null sub value is left out of the
 * form entirely.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.dataClasses.emailedit.EmailEditData
import com.norlenor.android.norlenor.network.response.EmailEditNewsSubscribeResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface EmailEditConfirmationService {

    /**
     * Shares its path with EmailEditService.postEditEmail, but this call also carries the code
     * field alongside the email.
     */
    @FormUrlEncoded
    @POST("user/details/email/confirm")
    fun postConfirmEmail(
        @Field("code") code: String,
        @Field("email") emailValue: String,
    ): Observable<BaseResponse<EmailEditData>>

    /**
     *
     * @see sub - null - текущий статус, 1 - подписаться, 0 - отписаться
     *
     * */

    @FormUrlEncoded
    @POST("user/details/email/subscribe")
    fun postSubscribeOrUnsubscribeNews(
        @Field("sub") subValue: Int?
    ): Observable<BaseResponse<EmailEditNewsSubscribeResponse>>
}
