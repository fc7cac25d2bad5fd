/*
 * Retrofit endpoints for the registration code step. Each endpoint sends form-encoded POST fields
 * and returns an RxJava Observable of the shared BaseResponse wrapper. sendCode carries only
 * reg_token, while checkCode sends the entered code together with that token.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.responses.RegistrationCheckCodeResponse
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.responses.RegistrationSendCodeResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RegistrationCodeService {

    @FormUrlEncoded
    @POST("reg/code/send")
    fun sendCode(@Field("reg_token") regToken: String): Observable<BaseResponse<RegistrationSendCodeResponse>>

    /**
     * Both fields go in one form body, so the parameter order here does not change the request.
     */
    @FormUrlEncoded
    @POST("reg/code/check")
    fun checkCode(
        @Field("code") code: String,
        @Field("reg_token") regToken: String
    ): Observable<BaseResponse<RegistrationCheckCodeResponse>>

}
