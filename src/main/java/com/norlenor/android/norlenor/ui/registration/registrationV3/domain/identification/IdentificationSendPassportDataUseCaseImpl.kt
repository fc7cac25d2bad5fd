/*
 * Forwards passport data to the set-type repository's full identification call and returns its
 * Observable unchanged.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationSetTypeRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationSetTypeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult

import io.reactivex.Observable

import javax.inject.Inject

class IdentificationSendPassportDataUseCaseImpl @Inject constructor(
        private val repository: IdentificationSetTypeRepository
): IdentificationSendPassportDataUseCase{
    override fun execute(
        nameData: String?,
        lastNameData: String?,
        patronymicData: String?,
        passportSeries: String?,
        passportNumber: String?
    ): Observable<RegistrationResult<IdentificationSetTypeModel>> {
        // The arguments are passed in the same order and may be null. No validation, mapping or
        // error handling happens here, so an error from the repository stream reaches the
        // subscriber as onError rather than as an error result.
        return repository.setPassportDataForFullIdentification(
            nameData,
            lastNameData,
            patronymicData,
            passportSeries,
            passportNumber
        )
    }

}
