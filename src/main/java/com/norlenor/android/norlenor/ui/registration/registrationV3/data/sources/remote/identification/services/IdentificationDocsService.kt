/*
 * Declares the Retrofit request that fetches the list of identification documents, returned as an
 * Observable of the shared BaseResponse wrapper.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationDocsResponse
import io.reactivex.Observable
import retrofit2.http.GET

interface IdentificationDocsService {
    /**
     * A GET with no parameters, so each call sends the same request.
     */
    @GET("reg/docs/list")
    fun getIdentificationDocs(): Observable<BaseResponse<IdentificationDocsResponse>>
}
