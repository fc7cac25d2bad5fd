/*
 * Declares password-recovery POSTs: asking for a code by phone or by email, both to user/repair
 * and differing only in the field sent, then setting a new password with that code through
 * user/change.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.RestorePasswordData

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RestorePasswordService {

    @FormUrlEncoded
    @POST("user/repair")
    fun sendCodePhone(
            @Field("phone") phone: String
    ): Observable<BaseResponse<RestorePasswordData>>

    @FormUrlEncoded
    @POST("user/repair")
    fun sendCodeEmail(
            @Field("email") email: String
    ): Observable<BaseResponse<RestorePasswordData>>

    /**
     * Defaults are empty strings, not null, so every field is still sent; a caller must pass null
     * to leave one out.
     */
    @FormUrlEncoded
    @POST("user/change")
    fun changePassword(
            @Field("phone") phone: String? = "",
            @Field("email") email: String? = "",
            @Field("password") password: String? = "",
            @Field("code") code: String? = ""
    ): Observable<BaseResponse<RestorePasswordData>>
}
