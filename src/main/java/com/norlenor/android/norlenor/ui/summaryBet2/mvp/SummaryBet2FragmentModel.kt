/*
 * Fetches one page of summary bets for the user's chosen UTC offset, a date and a page size. The
 * request runs on the io scheduler and goes through the global error check. Its data is wrapped in
 * a one-item list and delivered on the Android main thread.
 */
package com.norlenor.android.norlenor.ui.summaryBet2.mvp

import com.norlenor.android.norlenor.dataClasses.DEFAULT_ZONE_OFFSET_POSITION
import com.norlenor.android.norlenor.dataClasses.getZoneOffsetByPosition
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.BetsResponse
import com.norlenor.android.norlenor.network.services.SummaryBetService
import com.norlenor.android.norlenor.singletones.LoginController
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SummaryBet2FragmentModel @Inject constructor(): ISummaryBet2FragmentModel {

    /**
     * Built once, when the model is constructed.
     */
    val service: SummaryBetService = createService(SummaryBetService::class.java, true)

    override fun detachModel() {}

    override fun getSummaryBets(page: String?, date: String, md: Long?, perPage: Int): Observable<List<Any>> {
        // the server expects "+00:00" instead of "Z" for the UTC offset
        val zoneOffset = if (getZoneOffsetByPosition(LoginController.zoneOffsetPosition ?: DEFAULT_ZONE_OFFSET_POSITION).id == "Z") {
            "+00:00"
        } else {
            // When LoginController has no position, both lookups fall back to
            // DEFAULT_ZONE_OFFSET_POSITION.
            getZoneOffsetByPosition(LoginController.zoneOffsetPosition ?: DEFAULT_ZONE_OFFSET_POSITION).id
        }
       // A null or non-numeric page becomes 0, so "3" gives 3 and "abc" gives 0; a null md sends 0
       // days.
       return checkNetworkIsConnected(service.getSummaryBets(
                zoneOffset!!,
                page?.toIntOrNull() ?: 0,
                date,
                perPage,
                days = md ?: 0L))
               .subscribeOn(Schedulers.io())
               .map { serverResponse ->
                   serverResponse.data?.error
                   // If this check throws, RxJava ends the stream with onError before the data is
                   // wrapped.
                   checkGlobalError(serverResponse.data)
                   return@map serverResponse
               }
               .map {
                   // Null data becomes an empty BetsResponse, so the emitted list always holds
                   // exactly one element.
                   return@map listOf<Any>(it.data ?: BetsResponse())
               }
               .observeOn(AndroidSchedulers.mainThread())
    }
}
