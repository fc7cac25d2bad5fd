/*
 * Declares the form-encoded request that sets the chosen identification method, sending personal
 * and document data along with it.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationSetTypeResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IdentificationTypeService {
    /**
     * The field names and defaults match IdentificationOnlineFormService.sendFormDataToCache, but
     * this one posts to reg/set/ident. Fields left at null are not sent, so only ident_method is
     * required. patronymic maps to paternal_name and innValue to inn. The trailing comma after the
     * last parameter is allowed by Kotlin and does not change the request.
     */
    @FormUrlEncoded
    @POST("reg/set/ident")
    fun setIdentificationType(
        @Field("ident_method") identMethod: Int,
        @Field("snils") snils: String? = null,
        @Field("first_name") firstName: String? = null,
        @Field("last_name") lastName: String? = null,
        @Field("paternal_name") patronymic: String? = null,
        @Field("birth_date") birthDate: String? = null,
        @Field("inn") innValue: String? = null,
        @Field("passport_series") passportSeries: String? = null,
        @Field("passport_number") passportNumber: String? = null,
    ): Observable<BaseResponse<IdentificationSetTypeResponse>>
}
