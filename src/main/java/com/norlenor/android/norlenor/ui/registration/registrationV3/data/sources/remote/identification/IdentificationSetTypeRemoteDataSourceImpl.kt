/*
 * Sets the user's identification type and sends passport data for full identification, mapping
 * each server reply to a RegistrationResult of IdentificationSetTypeModel. Both methods follow the
 * same chain: the chosen service observable goes through afterCheckConnection, runs on the io
 * scheduler, passes the server error check, is mapped, and turns any error into an error result.
 * The first method picks between the plain service and the upgrade service by a flag. The second
 * uses only the plain service, with the name and passport fields filled in.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnection
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationErrorMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification.IdentificationSetTypeResponseMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationSetTypeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationTypeService
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services.IdentificationUpgradeStatusService
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.emptyResponseRegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The plain service serves both methods, while the upgrade service is used only when
 * setIdentificationType gets a true flag; the injected mapper turns every successful reply into
 * the model.
 */
class IdentificationSetTypeRemoteDataSourceImpl @Inject constructor(
    private val setIdentificationService: IdentificationTypeService,
    private val upgradeIdentificationService: IdentificationUpgradeStatusService,
    private val networkConnectionChecker: NetworkConnectionChecker,
    private val serverErrorChecker: ServerErrorChecker,
    private val mapper: IdentificationSetTypeResponseMapper,
) : IdentificationSetTypeRemoteDataSource {

    /**
     * The defaults for snils and the flag are declared on the interface, so this override takes
     * them from there.
     */
    override fun setIdentificationType(
        identificationMethod: Int,
        snils: String?,
        isFullIdentification: Boolean,
    ): Observable<RegistrationResult<IdentificationSetTypeModel>> {
        // The flag decides only which service builds the request; the chain after it is the same
        // for both.
        return networkConnectionChecker.afterCheckConnection(if (isFullIdentification) {
            // With isFullIdentification true, the method and snils go to the upgrade service
            // instead of the plain one.
            upgradeIdentificationService.setIdentificationType(
                identificationMethod, snils
            )
        } else {
            setIdentificationService.setIdentificationType(identificationMethod, snils)
        })
            .subscribeOn(Schedulers.io())
            .doOnNext { serverErrorChecker.checkError(it.data) }
            .map {
                // The reply's error field is checked first, so a reply with both an error and data
                // maps to Error; data without an error is mapped to Success through the model
                // mapper, and null data gives the empty-response result.
                it.data?.error?.let { jsonElement ->
                    RegistrationResult.Error(RegistrationErrorMapper.JsonElementMapper().map(jsonElement))
                } ?: it.data?.let { response -> RegistrationResult.Success(mapper.map(response)) }
                ?: emptyResponseRegistrationResult()
            }
            .onErrorReturn { it.toRegistrationResultError() }
    }

    /**
     * Sends name, last name, patronymic, passport series and number with the identification method
     * through the plain service, by named arguments, and does not use the upgrade service.
     */
    override fun setPassportDataForFullIdentification(
        nameData: String?,
        lastNameData: String?,
        patronymicData: String?,
        passportSeries: String?,
        passportNumber: String?,
        identificationMethod: Int
    ): Observable<RegistrationResult<IdentificationSetTypeModel>> {
        // The same method on the plain service is called here with named passport and name
        // arguments, which keeps each value matched to its own parameter.
        return networkConnectionChecker.afterCheckConnection(setIdentificationService.setIdentificationType(
            identMethod = identificationMethod,
            firstName = nameData,
            lastName = lastNameData,
            patronymic = patronymicData,
            passportSeries = passportSeries,
            passportNumber = passportNumber
        ))
            .subscribeOn(Schedulers.io())
            .doOnNext { serverErrorChecker.checkError(it.data) }
            .map {
                // The mapping is the same as in setIdentificationType: the error field first, then
                // data through the mapper, then the empty-response result when data is null.
                it.data?.error?.let { jsonElement ->
                    RegistrationResult.Error(RegistrationErrorMapper.JsonElementMapper().map(jsonElement))
                } ?: it.data?.let { response -> RegistrationResult.Success(mapper.map(response)) }
                ?: emptyResponseRegistrationResult()
            }
            .onErrorReturn { it.toRegistrationResultError() }
    }
}
