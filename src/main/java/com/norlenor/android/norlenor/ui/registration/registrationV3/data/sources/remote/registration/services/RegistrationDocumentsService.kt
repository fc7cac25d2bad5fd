/*
 * Retrofit endpoints that fetch two sets of registration documents without sending any parameters,
 * each result wrapped in BaseResponse.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.responses.RegistrationCompanyDocsResponse
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.responses.RegistrationCupisDocsResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.POST

interface RegistrationDocumentsService {

    @POST("reg/get/offer")
    fun loadCupisDocs(): Observable<BaseResponse<RegistrationCupisDocsResponse>>

    @GET("reg/get/legal")
    fun loadCompanyDocs(): Observable<BaseResponse<RegistrationCompanyDocsResponse>>

}
