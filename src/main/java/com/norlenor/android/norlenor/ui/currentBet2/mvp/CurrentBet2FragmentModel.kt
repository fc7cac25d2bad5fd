/*
 * Fetches the current bets and runs cash-out actions as RxJava streams. Every method follows the
 * same chain: the service call, a network check, work on a new thread, delivery on the Android
 * main thread, and a pass through checkGlobalError. getBets also rewrites the VIP flags on each
 * event and emits only the response data.
 */
package com.norlenor.android.norlenor.ui.currentBet2.mvp

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.BetsCashOutResponse
import com.norlenor.android.norlenor.network.response.BetsPerformCashOutResponse
import com.norlenor.android.norlenor.network.response.BetsResponse
import com.norlenor.android.norlenor.network.response.BetsSetAutoCashOutResponse
import com.norlenor.android.norlenor.network.services.CurrentBetService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CurrentBet2FragmentModel @Inject constructor(

) : ICurrentBet2FragmentModel {

    /**
     * These are two service instances of the same interface that differ only in the flag given to
     * createService; only getCashOutValues uses the second one.
     */
    private val service = createService(CurrentBetService::class.java, true)
    private val cashOutService = createService(CurrentBetService::class.java, false)

    override fun getBets(
        page: Int,
        pageSize: Int,
    ): Observable<BetsResponse> {
        return service
            .getBets(page, pageSize)
            .checkNetworkIsConnected()
            .subscribeOn(Schedulers.newThread())
            .map {
                val error = it.data?.error
                checkGlobalError(it.data)
                it
            }
            .map {

                // Events of regular bets are marked non-VIP but take st_vip from their bet, so for
                // a bet with st_vip 2, each event ends with is_vip 0 and st_vip 2.
                it.data?.bets?.values?.forEach { bet ->
                    bet.evts?.values?.forEach { evts ->
                        evts.is_vip = 0
                        evts.st_vip = bet.st_vip
                    }
                }
                // Events of VIP bets copy both is_vip and st_vip from their parent bet, so a bet
                // with is_vip 1 marks each of its events with is_vip 1.
                it.data?.vip_bets?.values?.forEach { bet ->
                    bet.evts?.values?.forEach { event ->
                        event.is_vip = bet.is_vip
                        event.st_vip = bet.st_vip
                    }
                }


                // Emits the inner data, not the wrapper; a null data here fails the stream with an
                // error.
                it.data!!
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCashOutValues(accountsData: Map<String, String>): Observable<BaseResponse<BetsCashOutResponse>> {
        return cashOutService
            .getCashOutValues(accountsData)
            .checkNetworkIsConnected()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val error = it.data?.error
                checkGlobalError(it.data)
                it
            }
    }

    override fun getPerformCashOut(
        betID: Long,
        cashOutSum: Double,
    ): Observable<BaseResponse<BetsPerformCashOutResponse>> {
        return service
            .getPerformCashOut(betID, cashOutSum)
            .checkNetworkIsConnected()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val error = it.data?.error
                checkGlobalError(it.data)
                it
            }
    }

    override fun setAutoCashOut(
        betID: Long,
        minAutoCashOutSum: Double?,
        maxAutoCashOutSum: Double?,
    ): Observable<BaseResponse<BetsSetAutoCashOutResponse>> {
        return service
            .setAutoCashOut(betID, minAutoCashOutSum, maxAutoCashOutSum)
            .checkNetworkIsConnected()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val error = it.data?.error
                checkGlobalError(it.data)
                it
            }
    }

    override fun cancelAutoCashOut(betID: Long): Observable<BaseResponse<BetsSetAutoCashOutResponse>> {
        return service
            .cancelAutoCashOut(betID)
            .checkNetworkIsConnected()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val error = it.data?.error
                checkGlobalError(it.data)
                it
            }
    }

    /**
     * Nothing is released here; the caller owns any subscription made to the returned Observables.
     */
    override fun onDestroy() {
    }
}
