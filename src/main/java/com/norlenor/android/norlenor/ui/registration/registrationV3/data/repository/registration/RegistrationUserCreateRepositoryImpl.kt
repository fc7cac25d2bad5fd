/*
 * Builds a create-user request from a filled-in registration model and sends it through the
 * injected remote source. Any failure in that stream becomes a result value rather than an error
 * signal.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCreateUserModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.RegistrationUserCreateRemoteDataSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError
import com.norlenor.android.norlenor.ui.registration.registrationV3.models.RegistrationModel

import io.reactivex.Observable

import javax.inject.Inject

class RegistrationUserCreateRepositoryImpl @Inject constructor(
    private val remoteSource: RegistrationUserCreateRemoteDataSource
) : RegistrationUserCreateRepository {

    override fun createUser(registrationModel: RegistrationModel): Observable<RegistrationResult<RegistrationCreateUserModel>> {
        // Passes cleanPhone, not a raw phone value, with the offer and agreement versions held in
        // the model, field for field to the remote call.
        return remoteSource.createUser(
            phone = registrationModel.cleanPhone,
            email = registrationModel.email,
            birthday = registrationModel.birthday,
            password = registrationModel.password,
            promo = registrationModel.promo,
            offerVersion = registrationModel.offerVersion,
            agreementVersion = registrationModel.agreementVersion
        ).onErrorReturn {
            // Because the converted error is emitted as an ordinary RegistrationResult item and
            // the stream then completes, subscribers never reach an onError handler for these
            // failures.
            it.toRegistrationResultError()
        }
    }

}
