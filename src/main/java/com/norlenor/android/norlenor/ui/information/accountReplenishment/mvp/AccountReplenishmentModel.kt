/*
 * Loads account top-up and cash-out lists, payment forms and checks, and removes cards through one
 * service built by createService. Each call is wrapped in checkNetworkIsConnected, runs on the io
 * scheduler, passes the response through checkGlobalError unchanged, and is delivered on the
 * Android main thread. The service field is the only state, shared by every call, and no call
 * order is required.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.network.response.AccountReplenishmentsResponse
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.CheckAccountReplenishmentResponse
import com.norlenor.android.norlenor.network.response.RemoveCardResponse
import com.norlenor.android.norlenor.network.services.AccountReplunishmentService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AccountReplenishmentModel @Inject constructor(
) : IAccountReplenishmentModel {

    /**
     * Built once per model instance; the service generator gives every client the session cookie.
     */
    val service =
        createService(
            AccountReplunishmentService::class.java
        )

    /**
     * subscribeOn comes first, so the request and the map step both run on Schedulers.io().
     * observeOn then moves only the later emissions to the main thread. Each method below repeats
     * this chain.
     */
    override fun getAccountReplenishment(): Observable<BaseResponse<AccountReplenishmentsResponse>> =
        checkNetworkIsConnected(service.getAccountReplenishment())
            .subscribeOn(Schedulers.io()).map {
                // let is used without a safe call, so the block runs for every response, even when
                // data or error is null. checkGlobalError therefore gets it.data on each emission,
                // and that value may be null.
                it.data?.error.let { e -> checkGlobalError(it.data) }
                it
            }.observeOn(AndroidSchedulers.mainThread())

    override fun getAccountOutCash(): Observable<BaseResponse<AccountReplenishmentsResponse>> =
        checkNetworkIsConnected(service.getAccountOutCash())
            .subscribeOn(Schedulers.io()).map {
                it.data?.error.let { e -> checkGlobalError(it.data) }
                it
            }.observeOn(AndroidSchedulers.mainThread())

    override fun getAccountReplenishmentForm(gw: String): Observable<BaseResponse<AccountReplenishmentSystemResponse>> =
        checkNetworkIsConnected(service.getAccountPaymentForm(gw))
            .subscribeOn(Schedulers.io()).map {
                it.data?.error.let { e -> checkGlobalError(it.data) }
                it
            }.observeOn(AndroidSchedulers.mainThread())

    /**
     * gw is passed to the service twice, before and after map, while checkAccountOut passes it
     * only once, ahead of map.
     */
    override fun checkAccountReplenishment(
        map: Map<String, String>,
        gw: String
    ): Observable<BaseResponse<CheckAccountReplenishmentResponse>> =
        checkNetworkIsConnected(service.checkAccountPayment(gw, map, gw))
            .subscribeOn(Schedulers.io()).map {
                it.data?.error.let { e -> checkGlobalError(it.data) }
                it
            }.observeOn(AndroidSchedulers.mainThread())

    override fun getAccountOutForm(gw: String): Observable<BaseResponse<AccountReplenishmentSystemResponse>> =
        checkNetworkIsConnected(service.getAccountPaymentOutForm(gw))
            .subscribeOn(Schedulers.io()).map {
                it.data?.error.let { e -> checkGlobalError(it.data) }
                it
            }.observeOn(AndroidSchedulers.mainThread())

    override fun checkAccountOut(
        map: Map<String, String>,
        gw: String
    ): Observable<BaseResponse<CheckAccountReplenishmentResponse>> =
        checkNetworkIsConnected(service.checkAccountPaymentOut(gw, map))
            .subscribeOn(Schedulers.io()).map {
                it.data?.error.let { e -> checkGlobalError(it.data) }
                it
            }.observeOn(AndroidSchedulers.mainThread())

    /**
     * A case-insensitive "http" match chooses the endpoint: a value starting with "Https:" goes to
     * removeCardWithUrl as a full URL, while a value without the substring goes to removeCard as a
     * path. Both calls pass cardValue as paramCC.
     */
    override fun removeCard(subUrlValue: String, cardValue: String): Observable<BaseResponse<RemoveCardResponse>> {
        return checkNetworkIsConnected(if (subUrlValue.contains("http", true)) {
            service.removeCardWithUrl(customUrl = subUrlValue, paramCC = cardValue)
        } else {
            service.removeCard(customUrlPath = subUrlValue, paramCC = cardValue)
        })
            .subscribeOn(Schedulers.io()).map {
                it.data?.error.let { e -> checkGlobalError(it.data) }
                it
            }.observeOn(AndroidSchedulers.mainThread())
    }
}
