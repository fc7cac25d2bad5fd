/*
 * Contract for loading the identification documents model, where each emitted value is a
 * RegistrationResult holding either the model or an error.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationDocumentsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import io.reactivex.Observable

interface IdentificationDocsRemoteDataSource {

    fun loadIdentificationDocs(): Observable<RegistrationResult<IdentificationDocumentsModel>>
}
