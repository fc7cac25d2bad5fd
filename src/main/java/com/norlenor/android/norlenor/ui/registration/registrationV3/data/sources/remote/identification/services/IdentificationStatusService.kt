/*
 * Declares the Retrofit status request. FakeIdentificationStatusService implements the same
 * interface, so either one can be supplied to callers.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationStatusResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IdentificationStatusService {
    /**
     * theme is sent as a query parameter. The fake implementation ignores it.
     */
    @GET("reg/ident/status")
    fun getIdentificationStatus(@Query("theme") theme: String): Observable<BaseResponse<IdentificationStatusResponse>>
}
