/*
 * Loads the personal data form together with the most recent login session. zip waits for one
 * emission from each request and pairs them. Only the form request is wrapped in the network
 * connection check. Server errors in either response are raised before anything is mapped.
 */
package com.norlenor.android.norlenor.ui.registration.personaldata.implementation

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnection
import com.norlenor.android.norlenor.network.services.AuthRestApiService
import com.norlenor.android.norlenor.ui.auth.history.uimappers.LoginSessionMapper
import com.norlenor.android.norlenor.ui.registration.personaldata.base.IPersonalDataModel
import io.reactivex.Observable
import javax.inject.Inject

class PersonalDataModelImpl @Inject constructor(
    private val networkConnectionChecker: NetworkConnectionChecker,
    private val serverErrorChecker: ServerErrorChecker,
    private val authApi: AuthRestApiService,
    private val loginSessionMapper: LoginSessionMapper,
) : IPersonalDataModel {

    override fun getForm() = Observable.zip(
        networkConnectionChecker.afterCheckConnection(authApi.getAccountVerificationForm()),
        authApi.getLastAuth(cnt = 1),
        { userData, userSessions ->
            serverErrorChecker.checkError(userData.data)
            // If either check throws, the zipped Observable emits an error instead of a pair.
            serverErrorChecker.checkError(userSessions.data)

            val data = userData.data
            // getOrThrow turns a failed mapping into an error on the stream.
            val sessions = loginSessionMapper.map(userSessions).getOrThrow()
            // This is null when no session comes back, so the pair's second value may be null.
            val session = sessions.firstOrNull()

            data to session
        },
    )
}
