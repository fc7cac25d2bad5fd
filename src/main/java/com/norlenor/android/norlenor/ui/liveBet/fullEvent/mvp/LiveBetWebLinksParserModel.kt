/*
 * Fetches an event's short data by id on an io thread and reduces the response to one
 * EventResponse, delivered on the main thread.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventRestApiManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LiveBetWebLinksParserModel  @Inject constructor(val restApiManager: ILiveBetFullEventRestApiManager): ILiveBetWebLinksParserModel {
    override fun getShortEvent(eventId: Long): Observable<EventResponse> {
        return checkNetworkIsConnected(restApiManager.getShortEvent(eventId))
                .subscribeOn(Schedulers.io())
                .map {
                    it.data?.error
                    // checkGlobalError runs on the response data before any event is picked.
                    it.data.checkGlobalError()
                    // Only the first sport, first championship and first event are used; a missing
                    // level at any point yields null.
                    val evt = it.data?.sports?.values?.firstOrNull()?.chmps?.values?.firstOrNull()?.evts?.values?.firstOrNull()
                    // The event takes the sport id from its enclosing sport entry.
                    evt?.sportId = it.data?.sports?.values?.firstOrNull()?.idSport
                    // With no event, !! throws a NullPointerException inside map, and subscribers
                    // receive it as an error.
                    evt!!
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

}
