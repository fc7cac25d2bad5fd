/*
 * Declares loading of the company documents, the Cupis documents and the offer and agreement
 * version numbers, each delivered as a RegistrationResult on an Observable.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCompanyDocsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCupisDocsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCupisVersionModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import io.reactivex.Observable

interface RegistrationDocumentsRepository {
    fun loadCompanyDocuments(): Observable<RegistrationResult<RegistrationCompanyDocsModel>>
    fun loadCupisDocuments(): Observable<RegistrationResult<RegistrationCupisDocsModel>>
    /**
     * Returns only the version numbers; the implementation answers from local storage when it can,
     * before making any network call.
     */
    fun loadCupidDocumentsVersions(): Observable<RegistrationResult<RegistrationCupisVersionModel>>
}
