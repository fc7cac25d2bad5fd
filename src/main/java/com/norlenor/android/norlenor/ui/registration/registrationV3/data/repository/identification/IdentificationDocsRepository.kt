/*
 * Declares the identification data operations: loading the documents model and sending SNILS, INN
 * or a file, each returned as an Observable of RegistrationResult.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationDocumentsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import io.reactivex.Observable
import okhttp3.MultipartBody

interface IdentificationDocsRepository {
    fun loadIdentificationDocs(): Observable<RegistrationResult<IdentificationDocumentsModel>>
    fun sendSnild(snils: String): Observable<RegistrationResult<Int>>
    fun sendInn(inn: String): Observable<RegistrationResult<Int>>
    /**
     * The caller builds the multipart part, and name is passed separately to the upload source.
     */
    fun uploadDocument(
        name: String,
        file: MultipartBody.Part
    ): Observable<RegistrationResult<Int>>
}
