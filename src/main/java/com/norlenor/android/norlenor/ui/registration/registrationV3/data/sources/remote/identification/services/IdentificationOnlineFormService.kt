/*
 * Declares the two requests behind the online identification form: reading prefilled values and
 * posting the entered values to the server's cache endpoint.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationOnlineFormData
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationSetTypeResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface IdentificationOnlineFormService {
    /**
     * A parameterless GET whose body is parsed as IdentificationOnlineFormData.
     */
    @GET("reg/ident/prefill")
    fun formDataPreRequest(): Observable<BaseResponse<IdentificationOnlineFormData>>

    @FormUrlEncoded
    @POST("reg/ident/cache")
    fun sendFormDataToCache(
        @Field("ident_method") identMethod: Int,
        @Field("snils") snils: String? = null,
        @Field("first_name") firstName: String? = null,
        @Field("last_name") lastName: String? = null,
        @Field("paternal_name") patronymic: String? = null,
        @Field("birth_date") birthDate: String? = null,
        @Field("inn") innValue: String? = null,
        @Field("passport_series") passportSeries: String? = null,
        @Field("passport_number") passportNumber: String? = null
    ): Observable<BaseResponse<IdentificationSetTypeResponse>>
}
