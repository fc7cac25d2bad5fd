/*
 * Passes straight through to the identification status repository and returns its Observable with
 * no mapping, error handling or scheduler changes.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification

import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationStatusRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationMethodsModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult

import io.reactivex.Observable

import javax.inject.Inject

class IdentificationMethodsUseCaseImpl @Inject constructor(
    private val repository: IdentificationStatusRepository
) : IdentificationMethodsUseCase {

    /**
     * The theme, including null, is forwarded as it is. Any result or error from
     * loadIdentificationMethods reaches the caller unchanged, unlike the INN use case, which
     * converts stream errors into result values.
     */
    override fun execute(theme: ApplicationColorTheme?): Observable<RegistrationResult<IdentificationMethodsModel>> =
        repository.loadIdentificationMethods(theme)

}
