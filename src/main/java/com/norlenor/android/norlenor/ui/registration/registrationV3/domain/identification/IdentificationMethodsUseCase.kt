/*
 * Contract for loading identification methods, taking an optional application color theme and
 * returning the repository model wrapped in RegistrationResult.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification

import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationMethodsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult

import io.reactivex.Observable

interface IdentificationMethodsUseCase {
    /**
     * The theme may be null.
     */
    fun execute(theme: ApplicationColorTheme?): Observable<RegistrationResult<IdentificationMethodsModel>>
}
