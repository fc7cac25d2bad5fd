/*
 * Retrofit endpoint that form-posts the account fields to reg/user/create and returns the
 * created-user payload inside BaseResponse.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.responses.RegistrationCreateUserResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RegistrationUserCreateService {

    @FormUrlEncoded
    @POST("reg/user/create")
    fun requestCode(
        @Field("phone") phone: String?,
        @Field("email") email: String?,
        @Field("birthday") birthday: String?,
        @Field("password") password: String?,
        @Field("promo") promo: String?,
        @Field("accept_pd1") acceptPd1: Int = 1,
        @Field("accept_pd2") acceptPd2: Int = 1,
        @Field("offer_version") offerVersion: Int,
        @Field("agreement_version") agreementVersion: Int
    ): Observable<BaseResponse<RegistrationCreateUserResponse>>

}
