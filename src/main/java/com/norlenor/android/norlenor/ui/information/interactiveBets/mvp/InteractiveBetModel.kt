/*
 * Serves the interactive bets screen through one service created when the model is built. Each of
 * the three methods wraps its service call in checkNetworkIsConnected, subscribes on the IO
 * scheduler and observes on the Android main thread. It then maps the reply through
 * checkGlobalError and hands back the same response.
 */
package com.norlenor.android.norlenor.ui.information.interactiveBets.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.InteractiveBetError
import com.norlenor.android.norlenor.network.response.InteractiveBetInTsupis
import com.norlenor.android.norlenor.network.response.InteractiveBetsResponse
import com.norlenor.android.norlenor.network.services.InteractiveBetsService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class InteractiveBetModel @Inject constructor() : IInteractiveBetModel {

    val service = createService(InteractiveBetsService::class.java, true)

    override fun interactiveBetCancel(id: Int): Observable<BaseResponse<InteractiveBetError>> {
        // Because observeOn comes before map, checkGlobalError and the subscriber both run on the
        // main thread; only the request itself runs on an IO thread.
        return checkNetworkIsConnected(service.interactiveBetCancel(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { res ->
                checkGlobalError(res.data)
                // The response passes through unchanged; if checkGlobalError throws, RxJava turns
                // the exception into onError for the subscriber.
                res
            }
    }

    override fun inPaymentsProvider(id: Int): Observable<BaseResponse<InteractiveBetInTsupis>> {
        return checkNetworkIsConnected(service.inPaymentsProvider(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { res ->
                checkGlobalError(res.data)
                res
            }
    }

    override fun getInteractiveBet(
        page: Int
    ): Observable<BaseResponse<InteractiveBetsResponse>> {
        // The page number goes straight to the service with no range check here.
        return checkNetworkIsConnected(service.getInteractiveBets(page))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { res ->
                checkGlobalError(res.data)
                res
            }
    }

}
