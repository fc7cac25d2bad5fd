/*
 * Declares a remote check of the user's identification status, which takes a theme string and
 * gives an observable of RegistrationResult wrapping IdentificationStatusModel.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationStatusModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import io.reactivex.Observable

interface IdentificationStatusRemoteDataSource {

    /**
     * theme is non-null, so callers must always pass a string.
     */
    fun checkUserIdentificationStatus(
        theme: String,
    ): Observable<RegistrationResult<IdentificationStatusModel>>
}
