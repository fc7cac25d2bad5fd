/*
 * Declares Retrofit endpoints for registration and identification: form-encoded POSTs for phone,
 * codes, password, names and email, GETs for identification status, account details and
 * identification types, and one multipart document upload. Every call returns an RxJava
 * Observable, most wrapping the payload in BaseResponse.
 */
package com.norlenor.android.norlenor.network.services

import com.norlenor.android.norlenor.dataClasses.registration.IdentificationTypesList
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.IdentStatusResponse
import com.norlenor.android.norlenor.network.response.StatusResponse
import com.norlenor.android.norlenor.singletones.LoginController

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface RegistrationV3Service {
    /**
     * The dev default is evaluated on each call, so it sends whatever LoginController.ANDROID_ID
     * holds at that moment; Retrofit omits null fields, so a null promoCode sends no promo field.
     */
    @FormUrlEncoded
    @POST("register/create")
    fun registrationStep2(
        @Field("phone") phone: String?,
        @Field("check_code") checkCode: String?,
        @Field("secure") secure: String?,
        @Field("password") password: String?,
        @Field("promo") promoCode: String?,
        @Field("dev") dev: String? = LoginController.ANDROID_ID
    ): Observable<BaseResponse<RegistrationStepsInfo>>

    @FormUrlEncoded
    @POST("register/resend_smscode")
    fun getRequestCode(
        @Field("phone") phone: String?,
        @Field("secure") secure: String?
    ): Observable<BaseResponse<RegistrationStepsInfo>>

    @GET("user/ident/status")
    fun registrationStep2to3(): Observable<BaseResponse<IdentStatusResponse>>

    /**
     * Uses the same acc/reg/step3 path and field names as registrationStep4SendDocs; here every
     * field is nullable and any null one is dropped from the body.
     */
    @FormUrlEncoded
    @POST("acc/reg/step3")
    fun registrationStep3(
        @Field("first_name") firstName: String?,
        @Field("second_name") surnameValue: String?,
        @Field("sub_news") subNews: Int?,
        @Field("email") email: String?
    ): Observable<BaseResponse<RegistrationStepsInfo>>

    /**
     * Names and email are non-null, so these three fields are always in the body; only subNews can
     * be left out by passing null.
     */
    @FormUrlEncoded
    @POST("acc/reg/step3")
    fun registrationStep4SendDocs(
        @Field("first_name") firstName: String,
        @Field("second_name") surnameValue: String,
        @Field("sub_news") subNews: Int?,
        @Field("email") email: String
    ): Observable<BaseResponse<RegistrationStepsInfo>>

    /**
     * login is sent under the skype field; contact defaults to null and is then omitted, so
     * callers add it only when they have contact data.
     */
    @FormUrlEncoded
    @POST("acc/reg/step4")
    fun registrationRequestOperatorCall(
        @Field("type") type: Int,
        @Field("skype") login: String,
        @Field("date") date: String,
        @Field("contact") contactData: String? = null
    ): Observable<BaseResponse<AccountReplenishmentSystemResponse>>

    @FormUrlEncoded
    @POST("register/send_smscode")
    fun registrationV3Step1(
        @Field("phone") phone: String?,
        @Field("birthday") birthday: String?,
        @Field("accept_pd") acceptPD: Int = 1,
        @Field("password") passwordValue: String?
    ): Observable<BaseResponse<RegistrationStepsInfo>>

    @FormUrlEncoded
    @POST("user/ext/update")
    fun sendEmail(
        @Field("email") eMailValue: String?,
        @Field("sub_news") subNews: Int = 1
    ): Observable<BaseResponse<RegistrationStepsInfo>>

    @Multipart
    @POST("docs/upload")
    fun setDocument(
        @Part name: MultipartBody.Part,
        @Part upl: MultipartBody.Part,
        @Part file: MultipartBody.Part
    ): Observable<StatusResponse>

    @FormUrlEncoded
    @POST("user/docs/snils")
    fun setSnils(
        @Field("snils") snilsValue: String
    ): Observable<BaseResponse<StatusResponse>>

    @GET("user/details")
    fun getAccountData(@Query("rev") rev: Int? = 1): Observable<BaseResponse<AccountReplenishmentSystemResponse>>

    /**
     * When LoginController.token is null the default falls back to the literal "no available
     * token", so the token query is always sent if the caller relies on the default.
     */
    @GET("user/ident/list")
    fun getIdentList(
        @Query("token") token: String? = LoginController.token
            ?: "no available token"
    ): Observable<BaseResponse<IdentificationTypesList>>
}
