/*
 * Contract for keeping the offer and agreement document versions locally and reading them back
 * later as a stream that wraps the pair in a RegistrationResult.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.local

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCupisVersionModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import io.reactivex.Observable

interface RegistrationDocumentsLocalDataSource {

    fun saveDocumentsVersions(offerVersion: Int, agreementVersion: Int)
    fun getDocumentsVersions(): Observable<RegistrationResult<RegistrationCupisVersionModel>>
}
