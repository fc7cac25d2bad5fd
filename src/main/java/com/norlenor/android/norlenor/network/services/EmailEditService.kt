/*
 * Loads the current email details with a plain GET and submits a new address by form-encoded POST.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.dataClasses.emailedit.EmailEditData
import com.norlenor.android.norlenor.dataClasses.emailedit.EmailEditPreRequestData
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface EmailEditService {

    @GET("user/details/email/info")
    fun dataPreRequest(): Observable<BaseResponse<EmailEditPreRequestData>>

    /**
     * Posts to the same confirm path as EmailEditConfirmationService.postConfirmEmail but sends
     * only the email, with no code field.
     */
    @FormUrlEncoded
    @POST("user/details/email/confirm")
    fun postEditEmail(
        @Field("email") emailValue: String
    ): Observable<BaseResponse<EmailEditData>>

}
