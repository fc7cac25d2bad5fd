/*
 * Declares the two remote calls that set the identification type and that send passport data, each
 * giving an observable of RegistrationResult wrapping IdentificationSetTypeModel.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationSetTypeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import io.reactivex.Observable

interface IdentificationSetTypeRemoteDataSource {

    /**
     * The defaults let callers of this interface leave out snils, which then is null, and
     * isFullIdentification, which then is false.
     */
    fun setIdentificationType(
        identificationMethod: Int,
        snils: String? = null,
        isFullIdentification: Boolean = false,
    ): Observable<RegistrationResult<IdentificationSetTypeModel>>

    /**
     * All name and passport fields are nullable, so callers may send any subset of them.
     */
    fun setPassportDataForFullIdentification(
        nameData: String?,
        lastNameData: String?,
        patronymicData: String?,
        passportSeries: String?,
        passportNumber: String?,
        identificationMethod: Int,
    ): Observable<RegistrationResult<IdentificationSetTypeModel>>
}
