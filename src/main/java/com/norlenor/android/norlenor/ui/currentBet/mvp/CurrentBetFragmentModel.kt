/*
 * Wraps the current-bets network service in RxJava Observables for the current-bet screen: listing
 * bets, reading and performing cash-outs, and setting or cancelling auto-cash-out. Each method
 * starts its service call through checkNetworkIsConnected, subscribes on a new thread, hands
 * results to the Android main thread, and runs the response data through checkGlobalError before
 * passing it on. getBets also unwraps the data and copies VIP flags from each bet onto its events.
 */
package com.norlenor.android.norlenor.ui.currentBet.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.BetsCashOutResponse
import com.norlenor.android.norlenor.network.response.BetsPerformCashOutResponse
import com.norlenor.android.norlenor.network.response.BetsResponse
import com.norlenor.android.norlenor.network.response.BetsSetAutoCashOutResponse
import com.norlenor.android.norlenor.network.response.ErrorDataResponse
import com.norlenor.android.norlenor.network.services.CurrentBetService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Built by injection with no arguments, and both services are created as soon as an instance is
 * constructed.
 */
class CurrentBetFragmentModel @Inject constructor() : ICurrentBetFragmentModel {

    /**
     * Handles every call except getCashOutValues, which goes through cashOutService; the two
     * differ only in the boolean passed to createService.
     */
    private val service: CurrentBetService = createService(CurrentBetService::class.java, true)

    private val cashOutService: CurrentBetService = createService(
        CurrentBetService::class.java,
        false
    )

    //Получение списка ставок
    override fun getBets(page: Int, pageSize: Int): Observable<BetsResponse?> {
        // Both maps run before observeOn, so the error check and VIP tagging happen on the
        // background thread and only the finished BetsResponse reaches the main thread.
        return checkNetworkIsConnected(service.getBets(page, pageSize))
            .subscribeOn(Schedulers.newThread())
            .map { t ->
                val bets = t.data
                bets?.error
                checkGlobalError(t.data as ErrorDataResponse?)
                t
            }
            .map { t ->
                val bets = t.data
                //Проставляем VIP-признаки событиям всех внутренних ставок
                bets?.bets?.values?.forEach { antarBet ->
                    antarBet.evts?.values?.forEach { bcEvt ->
                        bcEvt.is_vip = 0
                        // Events of ordinary bets are forced to is_vip 0 whatever the server sent,
                        // while st_vip is copied from the parent bet.
                        bcEvt.st_vip = antarBet.st_vip
                    }
                }
                bets?.vip_bets?.values?.forEach { antarBet ->
                    antarBet.evts?.values?.forEach { bcEvt ->
                        bcEvt.is_vip = antarBet.is_vip
                        // Events of VIP bets take both flags from their parent, so a vip_bets
                        // entry with is_vip 1 gives each of its events is_vip 1.
                        bcEvt.st_vip = antarBet.st_vip
                    }

                }
                // Emits the inner data rather than the BaseResponse wrapper, which is why the
                // return type is BetsResponse? and not a BaseResponse.
                bets
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    //Получение значения кэшАута по ставке
    override fun getCashOutValues(accountsData: Map<String, String>): Observable<BaseResponse<BetsCashOutResponse>> {
        // Unlike getBets, observeOn comes before map here and in the three methods below, so the
        // error check runs on the main thread and the whole BaseResponse is emitted.
        return checkNetworkIsConnected(cashOutService.getCashOutValues(accountsData))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { t ->
                val cashOutResponse = t.data
                cashOutResponse?.error
                // The response is returned unchanged after the check, so callers still receive the
                // full wrapper with its data.
                checkGlobalError(t.data as ErrorDataResponse?)
                t
            }
    }

    //Совершение кэшАута по ставке
    override fun getPerformCashOut(betID: Long, cashOutSum: Double): Observable<BaseResponse<BetsPerformCashOutResponse>> {
        // Goes through service, not cashOutService, even though it also concerns cash-out.
        return checkNetworkIsConnected(service.getPerformCashOut(betID, cashOutSum))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { t ->
                val cashOutResponse = t.data
                cashOutResponse?.error
                checkGlobalError(t.data as ErrorDataResponse?)
                t
            }
    }

    //Установка параметров авто-кэшАута
    override fun setAutoCashOut(
        betID: Long,
        minAutoCashOutSum: Double?,
        maxAutoCashOutSum: Double?
    ): Observable<BaseResponse<BetsSetAutoCashOutResponse>> {
        // Either limit may be null, and both are forwarded to the service exactly as given.
        return checkNetworkIsConnected(service.setAutoCashOut(betID, minAutoCashOutSum, maxAutoCashOutSum))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { t ->
                val autoCashOutResponse = t.data
                autoCashOutResponse?.error
                checkGlobalError(t.data as ErrorDataResponse?)
                t
            }
    }
    //Отмена параметров авто-кэшАута
    override fun cancelAutoCashOut(betID: Long): Observable<BaseResponse<BetsSetAutoCashOutResponse>> {
        return checkNetworkIsConnected(service.cancelAutoCashOut(betID))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { t ->
                val autoCashOutResponse = t.data
                autoCashOutResponse?.error
                checkGlobalError(t.data as ErrorDataResponse?)
                t
            }
    }

    override fun onDestroy() {

    }
}
