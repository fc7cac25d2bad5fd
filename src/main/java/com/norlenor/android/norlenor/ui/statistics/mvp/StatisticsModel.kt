/*
 * Fetches statistics through a REST manager taken from a freshly built screen component, and
 * shapes the response stream for the UI.
 */
package com.norlenor.android.norlenor.ui.statistics.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.StaticInformationResponse
import com.norlenor.android.norlenor.ui.statistics.mvp.managers.StatisticsRestApiManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class StatisticsModel @Inject constructor(
) : IStatisticsModel {
    /**
     * Each model instance builds its own component just to obtain this manager.
     */
    val restApiManager: StatisticsRestApiManager = DaggerIStatisticsComponent.builder().build().restApiManager

    override fun getStatistics(p: String): Observable<BaseResponse<StaticInformationResponse>> {
        // The request is subscribed on the IO scheduler, while downstream steps, including this
        // map, run on the Android main thread.
        return checkNetworkIsConnected(restApiManager.getStatistics(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                val data = serverResponse.data
                data?.error
                // Every response passes through checkGlobalError before reaching the presenter;
                // any exception thrown there is delivered to subscribers as an error.
                checkGlobalError(data)
                return@map serverResponse
            }
    }
}
