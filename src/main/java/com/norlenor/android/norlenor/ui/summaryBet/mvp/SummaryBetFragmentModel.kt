/*
 * Loads summary bets from SummaryBetService on the IO scheduler and checks each response for
 * global errors. It then delivers a one-item list on the Android main thread. The service is
 * created once per model, and detachModel has no state to release.
 */
package com.norlenor.android.norlenor.ui.summaryBet.mvp

import com.norlenor.android.norlenor.dataClasses.getTimeZoneViewNames
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.BetsResponse
import com.norlenor.android.norlenor.network.services.SummaryBetService
import com.norlenor.android.norlenor.singletones.LoginController

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SummaryBetFragmentModel @Inject constructor(
) : ISummaryBetFragmentModel {

    val service: SummaryBetService = createService(SummaryBetService::class.java, true)

    override fun detachModel() {

    }

    override fun getSummaryBets(
        page: String?,
        date: String,
        md: Long?,
        perPage: Int
    ): Observable<List<Any>> {
        return checkNetworkIsConnected(service.getSummaryBets(
            // for GMT+00:00 the zone id comes as "Z"
            tz = getTimeZoneViewNames(LoginController.zoneOffsetPosition).id.let { if (it == "Z") "+00:00" else it },
            page = page?.toIntOrNull() ?: 0,
            date = date,
            days = md ?: 0,
            perPage = perPage
        ))
            .subscribeOn(Schedulers.io())
            .map { serverResponse ->
                serverResponse.data?.error.let { checkGlobalError(serverResponse.data) }
                serverResponse
            }
            .map { listOf<Any>(it.data ?: BetsResponse()) }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
