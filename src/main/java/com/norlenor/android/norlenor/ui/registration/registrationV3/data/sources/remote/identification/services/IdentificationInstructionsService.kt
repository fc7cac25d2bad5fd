/*
 * Declares the Retrofit request for explanatory identification text, chosen by an id query
 * parameter.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationInstructionsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IdentificationInstructionsService {
    /**
     * Callers that pass no argument send id=docs_for_full. Any other id is forwarded unchanged as
     * the query value.
     */
    @GET("reg/get/text")
    fun getExplanationIdentificationText(@Query("id") id: String = "docs_for_full"): Observable<BaseResponse<IdentificationInstructionsResponse>>
}
