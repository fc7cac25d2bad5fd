/*
 * Contract for submitting a name, last name, patronymic, passport series and passport number, each
 * nullable, and receiving the repository's set-type model wrapped in RegistrationResult.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationSetTypeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult

import io.reactivex.Observable

interface IdentificationSendPassportDataUseCase {
    fun execute(  nameData: String?,
                  lastNameData: String?,
                  patronymicData: String?,
                  passportSeries: String?,
                  passportNumber: String?
    ): Observable<RegistrationResult<IdentificationSetTypeModel>>
}
