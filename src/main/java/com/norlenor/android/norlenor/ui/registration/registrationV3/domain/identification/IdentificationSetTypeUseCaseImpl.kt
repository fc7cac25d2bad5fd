/*
 * Routes a chosen identification type to the matching repository call and returns that call's
 * result stream unchanged. Only ESIA receives the SNILS. Only ESIA, Tinkoff and SberID receive the
 * full-identification flag. Any other type yields a single Error item without contacting the
 * repository.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationSetTypeRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationSetTypeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationType
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult

import io.reactivex.Observable

import javax.inject.Inject

class IdentificationSetTypeUseCaseImpl @Inject constructor(
    private val repository: IdentificationSetTypeRepository,
) : IdentificationSetTypeUseCase {

    override fun execute(
        type: IdentificationType,
        snils: String?,
        isFullIdentitivation: Boolean,
    ): Observable<RegistrationResult<IdentificationSetTypeModel>> {
        // No onErrorReturn is applied here, unlike the SNILS use case, so repository failures
        // reach subscribers as onError.
        return when (type) {
            IdentificationType.ESIA -> {
                repository.setESIAIdentification(snils, isFullIdentitivation)
            }
            IdentificationType.Tinkoff -> {
                repository.setTinkoffIdentification(isFullIdentitivation)
            }
            IdentificationType.SberID -> {
                repository.setSberIDIdentification(isFullIdentitivation)
            }
            IdentificationType.Documents -> {
                // Documents and PPS take neither the SNILS nor the flag, so those arguments are
                // dropped for these types.
                repository.setDocumentsIdentification()
            }
            IdentificationType.PPS -> {
                repository.setPPSIdentification()
            }
            else -> {
                // An unhandled type produces one GlobalThrowable Error and completes, rather than
                // throwing.
                Observable.just(
                    RegistrationResult.Error(
                        RegistrationThrowable.GlobalThrowable("Выбран не известный способ идентификации", null))
                )
            }
        }
    }

}
