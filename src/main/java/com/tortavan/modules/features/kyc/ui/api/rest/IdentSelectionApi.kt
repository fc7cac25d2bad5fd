/*
 * Declares the identification endpoints as Retrofit suspend calls, each returning its body wrapped
 * in BaseResponseV2. Two form-encoded POSTs send the chosen method id in ident_method together
 * with any extra form fields. The first sets the method and the second upgrades it. Two GETs fetch
 * the method list for a theme and the text of the additional documents.
 */
package com.tortavan.modules.features.kyc.ui.api.rest

import com.tortavan.modules.celebrity.networkapi.data.BaseResponseV2
import com.tortavan.modules.features.kyc.ui.api.rest.dto.IdentAdditionalDocsReply
import com.tortavan.modules.features.kyc.ui.api.rest.dto.IdentMethodsListResponse
import com.tortavan.modules.features.kyc.ui.api.rest.dto.IdentSelectionResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IdentSelectionApi {

    @FormUrlEncoded
    @POST("reg/set/ident")
    suspend fun selectIdentMethod(
        @Field(value = "ident_method") identMethod: Int,
        @FieldMap fields: Map<String, String>
    ): BaseResponseV2<IdentSelectionResponse>

    @FormUrlEncoded
    @POST("reg/ident/upgrade")
    suspend fun updateIdentMethod(
        @Field(value = "ident_method") identMethod: Int,
        @FieldMap fields: Map<String, String>
    ): BaseResponseV2<IdentSelectionResponse>

    @GET("reg/get/text")
    suspend fun getAdditionalDocs(
        @Query(value = "id") id: String = "foreign_docs"
    ): BaseResponseV2<IdentAdditionalDocsReply>

    @GET("reg/ident/status")
    suspend fun getIdentMethods(
        @Query(value = "theme") theme: String
    ): BaseResponseV2<IdentMethodsListResponse>
}
