/*
 * Declares the form-encoded request that submits the identification document numbers together with
 * a document type.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationSetDocsResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IdentificationSetDocsService {
    /**
     * inn and snils have no defaults, so callers must pass them explicitly. A null one is left out
     * of the body by Retrofit, while type is always sent.
     */
    @FormUrlEncoded
    @POST("reg/set/docs")
    fun sendDoc(
        @Field("inn") inn: String?,
        @Field("snils") snils: String?,
        @Field("type") type: Int,
    ): Observable<BaseResponse<IdentificationSetDocsResponse>>
}
