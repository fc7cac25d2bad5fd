/*
 * Declares an upload of a named multipart file part that answers with a stream of Int registration
 * results.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult

import io.reactivex.Observable

import okhttp3.MultipartBody

interface IdentificationUploadDocsUseCase {

    fun execute(
        name: String,
        file: MultipartBody.Part,
    ): Observable<RegistrationResult<Int>>

}
