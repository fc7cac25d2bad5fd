/*
 * Fetches a fast-bet symb from either the live or the line endpoint, chosen by isLive, and runs
 * the response data through checkGlobalError before emitting it. The request is subscribed on a
 * new thread and results arrive on the Android main thread, so subscribers can update views
 * directly.
 */
package com.norlenor.android.norlenor.ui.liveBet.fastBet.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.ErrorDataResponse
import com.norlenor.android.norlenor.network.response.SymbResponse
import com.norlenor.android.norlenor.network.services.FastBetService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FastBetFragmentModel @Inject constructor() : IFastBetFragmentModel{

    private val service: FastBetService

    init {
        service = createService(FastBetService::class.java)
    }

    override fun getSymb(id: String?, id_ev: String?, pos: String?, lvt: String?, isLive: Boolean): Observable<SymbResponse?> {
        // Both endpoints take the same four arguments; only isLive decides which one is called.
        val serviceRequest = if (isLive) service.getLiveSymb(id, id_ev, pos, lvt) else service.getLineSymb(id, id_ev, pos, lvt)
        return checkNetworkIsConnected(serviceRequest)
            .subscribeOn(Schedulers.newThread())
            .map {serverResponse ->
            val newResponse = serverResponse.data
            newResponse?.error
            // The data is cast to ErrorDataResponse for the global error check, then emitted
            // unchanged.
            checkGlobalError(serverResponse.data as ErrorDataResponse?)
            serverResponse.data
        }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun onDestroy() {

    }

}
