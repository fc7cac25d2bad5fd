/*
 * Declares the contract for sending one named identification document, emitting a
 * RegistrationResult whose success value is an Int from the server.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import io.reactivex.Observable
import okhttp3.MultipartBody

interface IdentificationUploadDocsRemoteSource {
    fun uploadDocument(name: String, file: MultipartBody.Part): Observable<RegistrationResult<Int>>
}
