/*
 * Declares the Retrofit endpoints for login, logout, user info, registration, account detail
 * editing, document upload and phone verification, each returning an RxJava Observable. Many
 * parameters default to values read from LoginController (token, push_token, ANDROID_ID,
 * colorTheme) when a Kotlin caller omits them, so those defaults reflect the controller's state at
 * the moment of the call. Several endpoints share a path and differ by method, query or step:
 * user/reg serves the form fetch and both registration steps, and user/details serves reading and
 * writing of details. Retrofit leaves null @Query and @Field arguments out of the request.
 */
package com.norlenor.android.norlenor.network.services

import com.norlenor.android.norlenor.extention.getThemeForApiRequest
import com.norlenor.android.norlenor.network.response.AccountLastAuth
import com.norlenor.android.norlenor.network.response.AccountDetailsGetResponse
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.network.response.AuthResponse
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.StatusPaypassResponse
import com.norlenor.android.norlenor.network.response.StatusResponse
import com.norlenor.android.norlenor.network.response.UserInfo
import com.norlenor.android.norlenor.singletones.LoginController

import io.reactivex.Observable

import kotlin.random.Random

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface AuthRestApiService {
    /**
     * pass and dev go in the form body together with whichever of user, account_number, phone or
     * email is non-null; the null ones are omitted, so the caller picks the identifier by setting
     * just one of them.
     */
    @FormUrlEncoded
    @POST("user/auth")
    fun auth(
        @Field("pass") pass: String,
        @Query("info") info: Int = 2,
        @Query("device_token") device_token: String? =
            LoginController.push_token,
        @Query("settings") settings: Int = 1,
        @Field("dev") dev: String? = LoginController.ANDROID_ID,
        @Query("rev") rev: Int = 1,
        @Field("user") user: String? = null,
        @Field("account_number") account_number: String? = null,
        @Field("phone") phone: String? = null,
        @Field("email") email: String? = null
    ): Observable<BaseResponse<AuthResponse>>

    /**
     * When LoginController.token is null the token query becomes the literal notoken instead of
     * being dropped; every token default in this interface uses the same fallback.
     */
    @GET("user/logout")
    fun logOut(
        @Query("token") token: String? = LoginController.token ?: "notoken",
        @Query("device_token") device_token: String? =
            LoginController.push_token
    ): Observable<BaseResponse<AuthResponse>>

    @GET("user/update")
    fun updateToken(): Observable<BaseResponse<AuthResponse>>



    /**
     * r is drawn anew on each call, from 0 to 999, so consecutive requests usually differ in URL;
     * settings and update_force are sent as 1 by default.
     */
    @GET("user/info")
    fun getUserInfo(
        @Query("settings") settings: Int = 1,
        @Query("update_force") updateForce: Int = 1,
        @Query("device_token") device_token: String? =
            LoginController.push_token,
        @Query("rev") rev: Int = 1,
        @Query("r") r: Int = Random.nextInt(1000)

    ): Observable<BaseResponse<UserInfo>>


    @FormUrlEncoded
    @POST("user/subscribe")
    fun subscribeNews(@Field("sub") sub: Int): Observable<BaseResponse<StatusResponse>>

    /**
     * Any of these fields may be null and is then dropped from the body, so a partial set can be
     * sent.
     */
    @FormUrlEncoded
    @POST("user/reg/phone")
    fun getPhoneCode(
        @Field("account[phone]") phone: String?,
        @Field("account[login]") login: String?,
        @Field("account[first_name]") firstName: String?,
        @Field("account[second_name]") secondName: String?,
        @Field("account[last_name]") lastName: String?,
        @Field("account[email]") email: String?
    ): Observable<BaseResponse<StatusResponse>>

    /**
     * First registration step; a null step or agree_bets is left out of the form.
     */
    @FormUrlEncoded
    @POST("user/reg")
    fun registration(
        @Field("account[phone]") phone: String?,
        @Field("account[login]") login: String?,
        @Field("account[email]") email: String?,
        @Field("account[password]") password: String?,
        @Field("account[password_repeat]") password_repeat: String?,
        @Field("account[verify_code]") verify_code: String?,
        @Field("account[step]") step: Int?,
        @Field("account[agree_bets]") agree_bets: Int?

    ): Observable<BaseResponse<AccountReplenishmentSystemResponse>>

    @GET("account/paypass/reset")
    fun accountResetPassword(): Observable<BaseResponse<StatusPaypassResponse>>

    @GET("account/paypass/set")
    fun accountSetPassword(): Observable<BaseResponse<StatusPaypassResponse>>

    /**
     * theme falls back to mono when colorTheme is null or its API mapping returns null; cnt
     * defaults to 15.
     */
    @GET("account/ipcontrollist")
    fun getLastAuth(
        @Query("token") token: String? = LoginController.token ?: "notoken",
        @Query("theme") theme: String = LoginController.colorTheme?.getThemeForApiRequest()
            ?: "mono",
        @Query("cnt") cnt: Int = 15,
    ): Observable<BaseResponse<AccountLastAuth>>

    /**
     * Second registration step on the same user/reg path; every field except step is non-null and
     * therefore always sent.
     */
    @FormUrlEncoded
    @POST("user/reg")
    fun registrationStep2(
        @Field("account[currency]") currency: Int,
        @Field("account[country]") country: Int,
        @Field("account[birth_day]") birth_day: Int,
        @Field("account[birth_month]") birth_month: Int,
        @Field("account[birth_year]") birth_year: Int,
        @Field("account[subscription]") subscription: Int,
        @Field("account[current_uid]") current_uid: Int,
        @Field("account[second_name]") second_name: String,
        @Field("account[first_name]") first_name: String,
        @Field("account[last_name]") last_name: String,
        @Field("account[city]") city: String,
        @Field("account[verify]") verify: String,
        @Field("account[region]") region: Int,
        @Field("account[step]") step: Int?

    ): Observable<BaseResponse<AccountReplenishmentSystemResponse>>


    /**
     * POST carrying only the uid query, so the request body is empty.
     */
    @POST("user/reg")
    fun getForm(
        @Query("uid") uid: String
    ): Observable<BaseResponse<AccountReplenishmentSystemResponse>>

    /**
     * The three parts are built by the caller; unlike the other endpoints the result is a bare
     * StatusResponse with no BaseResponse wrapper.
     */
    @Multipart
    @POST("upload/docs_by")
    fun setDocument(
        @Part name: MultipartBody.Part,
        @Part upl: MultipartBody.Part,
        @Part file: MultipartBody.Part
    ): Observable<StatusResponse>

    /**
     * rev is a String here, while the user/details calls take it as a nullable Int; both default
     * to 1.
     */
    @FormUrlEncoded
    @POST("user/reg_update")
    fun accountUpdate(
        @FieldMap items: HashMap<String, String>,
        @Query("token") token: String? = LoginController.token ?: "notoken",
        @Query("rev") rev: String = "1"
    ): Observable<BaseResponse<AccountReplenishmentSystemResponse>>

    /**
     * The current password is sent with the new one and its repeat; a null rev drops the query.
     */
    @FormUrlEncoded
    @POST("user/details")
    fun changePassword(
        @Field("account[password]") password: String,
        @Field("account[new_password]") password_new: String,
        @Field("account[password_repeat]") password_repeat: String,
        @Query("rev") rev: Int? = 1
    ): Observable<BaseResponse<AccountReplenishmentSystemResponse>>

    @GET("user/reg_update")
    fun accountUpdateForm(
        @Query("token") token: String? = LoginController.token ?: "notoken",
        @Query("rev") rev: String = "1"
    ): Observable<BaseResponse<AccountReplenishmentSystemResponse>>

    @FormUrlEncoded
    @POST("user/details")
    fun setEditingDetails(
        @FieldMap items: HashMap<String, String>,
        @Query("token") token: String? = LoginController.token ?: "notoken",
        @Query("rev") rev: Int? = 1
    ): Observable<BaseResponse<AccountReplenishmentSystemResponse>>

    /**
     * Shares its path with getAccountDetails and getAccountVerificationForm; they differ only in
     * the rev and device_token queries and in the type the body is parsed into.
     */
    @GET("user/details")
    fun getEditingDetails(
        @Query("token") token: String? = LoginController.token ?: "notoken",
        @Query("rev") rev: Int? = 1
    ): Observable<BaseResponse<AccountReplenishmentSystemResponse>>

    /**
     * The plain account details (login, name, surname, patronymic, mail), without the form rev.
     */
    @GET("user/details")
    fun getAccountDetails(
        @Query("token") token: String? = LoginController.token ?: "notoken"
    ): Observable<BaseResponse<AccountDetailsGetResponse>>

    @GET("user/details")
    fun getAccountVerificationForm(
        @Query("token") token: String? = LoginController.token ?: "notoken",
        @Query("device_token") device_token: String? =
            LoginController.push_token,
        @Query("rev") rev: Int? = 1
    ): Observable<BaseResponse<AccountReplenishmentSystemResponse>>

    /**
     * The login argument is sent under the skype query name.
     */
    @GET("user/callback/reg")
    fun accountSendCallbackRequest(
        @Query("type") type: Int,
        @Query("skype") login: String,
        @Query("date") date: String,
        @Query("phone") phone: String
    ): Observable<BaseResponse<AccountReplenishmentSystemResponse>>

    /**
     * POST with no parameters, sending an empty body to the registration path.
     */
    @POST("user/reg")
    fun getRegForm(): Observable<BaseResponse<AccountReplenishmentSystemResponse>>

    @GET("account/phone/verify")
    fun sendPhoneVerification(
        @Query("phone") phone: String
    ): Observable<BaseResponse<StatusResponse>>

    /**
     * Phone and code go as queries on a POST, so the body is empty.
     */
    @POST("account/phone/check")
    fun sendPhoneCodeVerification(
        @Query("phone") phone: String,
        @Query("code") code: String
    ): Observable<BaseResponse<StatusResponse>>
}
