/*
 * Holds a document together with the OkHttp multipart part that carries it, as one result value.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4

import com.norlenor.android.norlenor.base.utils.documentManager.IDocument
import okhttp3.MultipartBody

data class CompressImageResult(
    val document: IDocument,
    val multipartBodyPart: MultipartBody.Part
)
