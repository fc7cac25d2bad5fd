/*
 * Forwards code requests and code checks to the remote data source and passes its results through
 * unchanged. Any error the stream throws is turned into a RegistrationResult error value. As a
 * result, network failures reach subscribers as results instead of as an onError signal.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationCheckCodeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model.RegistrationSendCodeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.RegistrationCodeRemoteDataSource
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError
import io.reactivex.Observable
import javax.inject.Inject

class RegistrationCodeRepositoryImpl @Inject constructor(
    private val remoteSource: RegistrationCodeRemoteDataSource
) : RegistrationCodeRepository {

    override fun sendCode(regToken: String): Observable<RegistrationResult<RegistrationSendCodeModel>> {
        return remoteSource.sendCode(regToken)
            .onErrorReturn {
                it.toRegistrationResultError()
            }
    }

    override fun checkCode(
        code: String,
        regToken: String
    ): Observable<RegistrationResult<RegistrationCheckCodeModel>> {
        return remoteSource.checkCode(code, regToken)
            .onErrorReturn {
                it.toRegistrationResultError()
            }
    }

}
