/*
 * Implements the identification setters by turning each one into a call on the remote data source
 * with a fixed numeric type id. It then converts any stream error into a RegistrationResult value
 * with onErrorReturn. The class holds no state beyond the injected source, so its methods do not
 * depend on each other or on call order.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationSetTypeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationSetTypeRemoteDataSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError

import io.reactivex.Observable

import javax.inject.Inject

/**
 * ESIA is the only setter here that takes a SNILS. A null snils is sent to the source as an empty
 * string rather than as null.
 */
class IdentificationSetTypeRepositoryImpl @Inject constructor(
    private val source: IdentificationSetTypeRemoteDataSource
) : IdentificationSetTypeRepository {

    // Identification type ids: 1 - ESIA, 2 - Tinkoff, 3 - documents, 4 - PPS, 5 - SberID

    override fun setESIAIdentification(
        snils: String?,
        isFullIdentification: Boolean
    ): Observable<RegistrationResult<IdentificationSetTypeModel>> =
        source.setIdentificationType(
            1,
            snils ?: "",
            isFullIdentification
        ).onErrorReturn(Throwable::toRegistrationResultError)

    /**
     * Uses type id 1, the same id as ESIA, passed as the last argument after the five passport
     * fields.
     */
    override fun setPassportDataForFullIdentification(
        nameData: String?,
        lastNameData: String?,
        patronymicData: String?,
        passportSeries: String?,
        passportNumber: String?
    ): Observable<RegistrationResult<IdentificationSetTypeModel>> =
        source.setPassportDataForFullIdentification(
            nameData,
            lastNameData,
            patronymicData,
            passportSeries,
            passportNumber,
            1
        ).onErrorReturn(Throwable::toRegistrationResultError)

    /**
     * Passing isFullIdentification by name skips the source's second parameter, so the SNILS comes
     * from the source's default. SberID below works the same way.
     */
    override fun setTinkoffIdentification(
        isFullIdentification: Boolean
    ): Observable<RegistrationResult<IdentificationSetTypeModel>> =
        source.setIdentificationType(
            2,
            isFullIdentification = isFullIdentification
        ).onErrorReturn(Throwable::toRegistrationResultError)

    override fun setSberIDIdentification(
        isFullIdentification: Boolean
    ): Observable<RegistrationResult<IdentificationSetTypeModel>> =
        source.setIdentificationType(
            5,
            isFullIdentification = isFullIdentification
        ).onErrorReturn(Throwable::toRegistrationResultError)

    /**
     * Only the type id is passed, so both the SNILS and the full-identification arguments take the
     * source's defaults. PPS below does the same with id 4.
     */
    override fun setDocumentsIdentification(): Observable<RegistrationResult<IdentificationSetTypeModel>> =
        source.setIdentificationType(3).onErrorReturn(Throwable::toRegistrationResultError)

    override fun setPPSIdentification(): Observable<RegistrationResult<IdentificationSetTypeModel>> =
        source.setIdentificationType(4).onErrorReturn(Throwable::toRegistrationResultError)

}
