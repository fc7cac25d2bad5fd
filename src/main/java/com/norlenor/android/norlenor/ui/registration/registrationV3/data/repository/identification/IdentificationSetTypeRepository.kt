/*
 * Declares the operations that record which identification method a user picked during
 * registration. Each returns an Observable of RegistrationResult wrapping
 * IdentificationSetTypeModel, so success and failure arrive as values.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationSetTypeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult

import io.reactivex.Observable

interface IdentificationSetTypeRepository {

    fun setESIAIdentification(
        snils: String?,
        isFullIdentification: Boolean
    ): Observable<RegistrationResult<IdentificationSetTypeModel>>

    /**
     * Sends passport details for full identification. Every field is nullable, and
     * IdentificationSetTypeRepositoryImpl forwards them to the source as given, without
     * substituting defaults.
     */
    fun setPassportDataForFullIdentification(
        nameData: String?,
        lastNameData: String?,
        patronymicData: String?,
        passportSeries: String?,
        passportNumber: String?
    ): Observable<RegistrationResult<IdentificationSetTypeModel>>

    fun setTinkoffIdentification(
        isFullIdentification: Boolean
    ): Observable<RegistrationResult<IdentificationSetTypeModel>>

    fun setSberIDIdentification(
        isFullIdentification: Boolean
    ): Observable<RegistrationResult<IdentificationSetTypeModel>>

    /**
     * Documents and PPS take no arguments. The other setters carry a full-identification flag.
     */
    fun setDocumentsIdentification(): Observable<RegistrationResult<IdentificationSetTypeModel>>

    fun setPPSIdentification(): Observable<RegistrationResult<IdentificationSetTypeModel>>

}
