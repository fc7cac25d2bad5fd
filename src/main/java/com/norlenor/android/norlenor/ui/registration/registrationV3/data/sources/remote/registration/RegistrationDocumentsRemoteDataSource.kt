/*
 * Remote contract for loading two document sets used in registration, company documents and Cupis
 * documents, each emitted as a RegistrationResult.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCompanyDocsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCupisDocsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult

import io.reactivex.Observable

interface RegistrationDocumentsRemoteDataSource {
    fun loadCompanyDocuments(): Observable<RegistrationResult<RegistrationCompanyDocsModel>>
    /**
     * Each call wraps its own model type, so callers handle the two results separately.
     */
    fun loadCupisDocuments(): Observable<RegistrationResult<RegistrationCupisDocsModel>>
}
