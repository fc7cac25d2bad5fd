/*
 * Supplies the auth-history screen's login sessions by delegating to the injected REST service and
 * returning its Observable unchanged.
 */
package com.norlenor.android.norlenor.ui.auth.history.mvp

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.AccountLastAuth
import com.norlenor.android.norlenor.network.services.AuthRestApiService
import com.norlenor.android.norlenor.ui.auth.history.mvp.base.IAuthHistoryModel

import io.reactivex.Observable

import javax.inject.Inject

class AuthHistoryModel @Inject constructor(
    private val authApi: AuthRestApiService
) : IAuthHistoryModel {

    /**
     * maxSessions becomes the service's cnt argument; subscribing and threading are left to the
     * caller.
     */
    override fun getUserSessions(maxSessions: Int): Observable<BaseResponse<AccountLastAuth>> = authApi.getLastAuth(
        cnt = maxSessions,
    )
}
