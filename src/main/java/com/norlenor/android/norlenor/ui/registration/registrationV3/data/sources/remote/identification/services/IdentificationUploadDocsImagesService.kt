/*
 * Declares the multipart upload of an identification document image, along with a name part.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationSetDocsResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface IdentificationUploadDocsImagesService {
    @Multipart
    @POST("reg/docs/upload")
    fun sendIdentificationDocument(
        @Part name: MultipartBody.Part,
        @Part file: MultipartBody.Part
    ): Observable<BaseResponse<IdentificationSetDocsResponse>>
}
