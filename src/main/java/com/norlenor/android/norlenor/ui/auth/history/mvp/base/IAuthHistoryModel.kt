/*
 * Declares the login history data source: one call that fetches the account's recent login
 * sessions, by default ten, as an Rx stream.
 */
package com.norlenor.android.norlenor.ui.auth.history.mvp.base

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.network.response.AccountLastAuth

import io.reactivex.Observable

interface IAuthHistoryModel : IModel {
    fun getUserSessions(maxSessions: Int = 10): Observable<BaseResponse<AccountLastAuth>>
}
