/*
 * Creates a user account by sending the registration form fields to RegistrationUserCreateService
 * and mapping the reply into a RegistrationResult. The call passes through afterCheckConnection
 * and subscribes on the io scheduler, ServerErrorChecker inspects each reply's data, and
 * CreateUserResponseMapper builds the success model only when that data carries no error. Empty
 * data, a reported error and any exception in the chain are all emitted as RegistrationResult
 * values rather than as stream errors.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnection
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationErrorMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.CreateUserResponseMapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCreateUserModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.services.RegistrationUserCreateService
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.emptyResponseRegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RegistrationUserCreateRemoteDataSourceImpl @Inject constructor(
    private val service: RegistrationUserCreateService,
    private val networkConnectionChecker: NetworkConnectionChecker,
    private val serverErrorChecker: ServerErrorChecker,
    private val mapper: CreateUserResponseMapper
) : RegistrationUserCreateRemoteDataSource {

    override fun createUser(
        phone: String,
        email: String,
        birthday: String,
        password: String,
        promo: String?,
        offerVersion: Int,
        agreementVersion: Int
    ): Observable<RegistrationResult<RegistrationCreateUserModel>> {
        // The first five arguments are passed by position, so their order must match the parameter
        // order of service.requestCode. The two version numbers are named, so they cannot be
        // swapped by mistake.
        return networkConnectionChecker
            .afterCheckConnection(
                service.requestCode(
                    phone,
                    email,
                    birthday,
                    password,
                    promo,
                    offerVersion = offerVersion,
                    agreementVersion = agreementVersion
                )
            )
            .subscribeOn(Schedulers.io())
            .doOnNext { response ->
                serverErrorChecker.checkError(response.data)
            }
            .map { createUserResponse ->
                createUserResponse.data?.let {
                    // Held in a local so the null check smart-casts it. A reply whose data has a
                    // non-null error becomes an Error through JsonElementMapper, and null data
                    // falls through to emptyResponseRegistrationResult.
                    val error = it.error
                    if (error != null) {
                        RegistrationResult.Error(
                            RegistrationErrorMapper.JsonElementMapper().map(error)
                        )
                    } else {
                        RegistrationResult.Success(mapper.map(it))
                    }
                }
                    ?: emptyResponseRegistrationResult()
            }
            .onErrorReturn { it.toRegistrationResultError() }
    }
}
