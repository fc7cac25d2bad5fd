/*
 * Declares the form-encoded request that upgrades the identification status by method and an
 * optional SNILS value.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationSetTypeResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IdentificationUpgradeStatusService {
    /**
     * The method shares its name with IdentificationTypeService.setIdentificationType but posts to
     * reg/ident/upgrade. It accepts only two fields, and snils is left out when it is null.
     */
    @FormUrlEncoded
    @POST("reg/ident/upgrade")
    fun setIdentificationType(
        @Field("ident_method") identMethod: Int,
        @Field("snils") snils: String? = null
    ): Observable<BaseResponse<IdentificationSetTypeResponse>>
}
