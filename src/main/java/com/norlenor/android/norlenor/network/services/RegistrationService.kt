/*
 * Covers two sets of registration calls. One is a stepwise account/reg flow returning
 * RegistrationStepsInfo. The other is a pair of user/reg and user/verification calls that send
 * free-form field maps and return AccountReplenishmentSystemResponse. The secure value appears in
 * getCode, step2 and step3, so callers carry it between those calls.
 */
package com.norlenor.android.norlenor.network.services

import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RegistrationService {

    @GET("account/reg/code")
    fun getCode(@Query("secure") secure: String?): Observable<BaseResponse<RegistrationStepsInfo>>

    @FormUrlEncoded
    @POST("account/reg/step1")
    fun registrationStep1(@Field("phone") phone: String?,
                          @Field("birthday") birthday: String?,
                          @Field("promo") promo: String?): Observable<BaseResponse<RegistrationStepsInfo>>

    @FormUrlEncoded
    @POST("account/reg/step2")
    fun registrationStep2(@Field("phone") phone: String?,
                          @Field("check_code") checkCode: String?,
                          @Field("secure") secure: String?): Observable<BaseResponse<RegistrationStepsInfo>>

    @FormUrlEncoded
    @POST("account/reg/step3")
    fun registrationStep3(@Field("login") login: String?,
                          @Field("password") password: String?,
                          @Field("secure") secure: String?,
                          @Field("first_name") firstName: String?,
                          @Field("last_name") lastName: String?,
                          @Field("second_name") secondName: String?,
                          @Field("sub_news") subNews: Int?,
                          @Field("email") email: String?): Observable<BaseResponse<RegistrationStepsInfo>>

    /**
     * Overloads registrationStep1 by parameter type. The map version posts to user/reg, the same
     * path that getRegForm reads by GET.
     */
    @FormUrlEncoded
    @POST("user/reg")
    fun registrationStep1(@FieldMap userInfo: Map<String, String>): Observable<BaseResponse<AccountReplenishmentSystemResponse>>

    /**
     * encoded = false makes Retrofit URL-encode the rev value, and each FieldMap entry becomes one
     * form field.
     */
    @FormUrlEncoded
    @POST("user/verification")
    fun registrationVerification(@FieldMap userInfo: Map<String, String>,
                                 @Query(value = "rev", encoded = false) rev: String = "3"): Observable<BaseResponse<AccountReplenishmentSystemResponse>>

    @GET("user/reg")
    fun getRegForm(): Observable<BaseResponse<AccountReplenishmentSystemResponse>>
}
