/*
 * Contract for sending the optional inn and snils values with a type code, and getting back an Int
 * wrapped in a RegistrationResult.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import io.reactivex.Observable

interface IdentificationSetDocsRemoteSource {

    fun sendDocs(
        inn: String?,
        snils: String?,
        type: Int
    ): Observable<RegistrationResult<Int>>
}
