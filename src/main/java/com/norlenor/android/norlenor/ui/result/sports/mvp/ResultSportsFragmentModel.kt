/*
 * Fetches the sports results for a date and turns the server payload into a list of sport items,
 * delivered on the main thread.
 */
package com.norlenor.android.norlenor.ui.result.sports.mvp

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.network.response.toSportResponse
import com.norlenor.android.norlenor.network.services.ResultsRestApiService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ResultSportsFragmentModel @Inject constructor(): IResultSportsFragmentModel {
    private val resultsRestApiService = createService(ResultsRestApiService::class.java)

    override fun getSportsWithDate(data: String?): Observable<List<SportResponse>?> {
        // A null date is sent as an empty string, and the request passes through the inherited
        // network check first.
        return checkNetworkIsConnected(resultsRestApiService.getResultsSports(data ?: ""))
            .map {
                // Gives null when data or sports is missing; otherwise one converted item per map
                // value, in the map's iteration order.
                it.data?.sports?.values?.map { resultSportsResponse -> resultSportsResponse.toSportResponse() }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
