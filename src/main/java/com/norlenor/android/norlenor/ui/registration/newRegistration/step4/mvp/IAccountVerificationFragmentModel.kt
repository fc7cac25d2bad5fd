/*
 * Declares the six requests behind the account-verification screen. The first three emit the
 * unwrapped AccountReplenishmentSystemResponse, and the last three emit the full BaseResponse
 * carrying a StatusResponse, leaving the caller to read success or status.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.StatusResponse
import io.reactivex.Observable

interface IAccountVerificationFragmentModel : IModel {
    fun getForm(): Observable<AccountReplenishmentSystemResponse>
    fun getRequest(type: Int, login: String, date: String, phone: String): Observable<AccountReplenishmentSystemResponse>
    fun changePassword(password: String, newPassword: String, passwordRepeat: String): Observable<AccountReplenishmentSystemResponse>
    fun subscribeNews(sub: Int): Observable<BaseResponse<StatusResponse>>
    fun subscribePush(): Observable<BaseResponse<StatusResponse>>
    fun unsubscribePush(): Observable<BaseResponse<StatusResponse>>
}
