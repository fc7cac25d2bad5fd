/*
 * Model contract for the verification screen, where each call returns an Observable that the
 * presenter subscribes to. The form, request and password calls share one response type. The news
 * and push subscription calls return a status wrapped in BaseResponse, which the presenter reads
 * through its data field.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step4.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.StatusResponse

import io.reactivex.Observable

interface IAccountVerificationFragmentModel: IModel {
    fun getForm(): Observable<AccountReplenishmentSystemResponse>
    /**
     * login arrives blank unless the presenter's request type is 1.
     */
    fun getRequest(type: Int, login: String, date: String, phone: String): Observable<AccountReplenishmentSystemResponse>
    fun changePassword(password: String, newPassword: String, passwordRepeat: String): Observable<AccountReplenishmentSystemResponse>
    fun subscribeNews(sub: Int): Observable<BaseResponse<StatusResponse>>
    fun subscribePush(): Observable<BaseResponse<StatusResponse>>
    fun unsubscribePush(): Observable<BaseResponse<StatusResponse>>
}
