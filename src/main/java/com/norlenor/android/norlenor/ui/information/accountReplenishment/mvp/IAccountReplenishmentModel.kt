/*
 * Contract for the replenishment data layer. Every method returns a BaseResponse-wrapped
 * Observable, and the gw string selects the payment gateway for form and check requests.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.network.response.AccountReplenishmentsResponse
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.CheckAccountReplenishmentResponse
import com.norlenor.android.norlenor.network.response.RemoveCardResponse
import io.reactivex.Observable

interface IAccountReplenishmentModel : IModel {

    fun getAccountReplenishment(): Observable<BaseResponse<AccountReplenishmentsResponse>>

    fun getAccountOutCash(): Observable<BaseResponse<AccountReplenishmentsResponse>>

    fun getAccountReplenishmentForm(gw: String): Observable<BaseResponse<AccountReplenishmentSystemResponse>>

    /**
     * map holds the form fields to submit, and gw names the gateway whose form they belong to.
     */
    fun checkAccountReplenishment(
        map: Map<String, String>,
        gw: String
    ): Observable<BaseResponse<CheckAccountReplenishmentResponse>>

    fun getAccountOutForm(gw: String): Observable<BaseResponse<AccountReplenishmentSystemResponse>>

    fun checkAccountOut(
        map: Map<String, String>,
        gw: String
    ): Observable<BaseResponse<CheckAccountReplenishmentResponse>>

    /**
     * subUrlValue may be either a full URL or a path; the implementation branches on whether it
     * contains "http".
     */
    fun removeCard(
        subUrlValue: String,
        cardValue: String
    ): Observable<BaseResponse<RemoveCardResponse>>

}
