/*
 * Fetches championship results from the REST service on an IO thread and fails through
 * checkGlobalError when the response carries an error. It converts each sport entry, sorts the
 * sports with the current result sort object and keeps them in sports. filterChampionships then
 * sorts that cache again and flattens it, so each sport is followed by its own sorted
 * championships. Both streams deliver on the Android main thread. Until a fetch succeeds, sports
 * holds an empty list, so filterChampionships emits an empty list.
 */
package com.norlenor.android.norlenor.ui.result.championships.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.network.response.toSportResponse
import com.norlenor.android.norlenor.network.services.ResultsRestApiService
import com.norlenor.android.norlenor.singletones.ResultFilterController
import com.norlenor.android.norlenor.ui.bet.ChampsMapHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.LinkedList
import javax.inject.Inject

class ResultsChampionshipsFragmentModel @Inject constructor() :
    IResultsChampionshipsFragmentModel {
    private val resultsRestApiService = createService(ResultsRestApiService::class.java)
    /**
     * State shared by both methods: written on each successful fetch and read by
     * filterChampionships.
     */
    var sports : List<SportResponse>? = ArrayList()
    override fun getResultsChampionshipsWithDate(
        data: String,
        idsSp: String
    ): Observable<List<Any>> {
        return checkNetworkIsConnected(resultsRestApiService.getResultsChampionships(data, idsSp)
            .subscribeOn(Schedulers.io())
            .map { serverResponse ->
                serverResponse.data?.error?.let {
                    // Runs only when data.error is non-null.
                    checkGlobalError(serverResponse.data)
                }
                // A null data or sports map falls back to an empty map, so the stream emits an
                // empty list instead of failing.
                serverResponse.data?.sports?.mapValues {
                    it.value.toSportResponse()
                } ?: HashMap()
            }
            .map {
                sports = it.values?.sortedWith(Comparator { sp1, sp2 ->  ResultFilterController.curResultSortObject.comparator(sp1, sp2)})?.toList()
                ChampsMapHelper.getChampsWithSportsOnly(sports).toList()
            }
            .observeOn(AndroidSchedulers.mainThread()))
    }

    // Flattens the sorted sports into a list of each sport followed by its sorted championships
    override fun filterChampionships(): Observable<List<Any>> {
        return Observable.just(sports?.sortedWith(Comparator { sp1, sp2 ->  ResultFilterController.curResultSortObject.comparator(sp1, sp2)}))
            .subscribeOn(Schedulers.io())
            .map {
                val actualChamps = LinkedList<Any>()
                it.forEach { sp ->
                    val champs = sp.chmps.values.map {
                        // Each championship gets its sport's id and a reference to the sport
                        // before sorting; comparatorChamp is also built for that sport.
                        it.id_sp = sp.idSport
                        it.sport = sp
                        it
                    }.sortedWith(Comparator { ch1, ch2 ->  ResultFilterController.curResultSortObject.comparatorChamp(true, sp)(ch1, ch2)})
                    // A sport with no championships is dropped, so every sport in the list is
                    // followed by at least one championship.
                    if(champs.isNullOrEmpty().not()){
                        actualChamps.add(sp)
                        actualChamps.addAll(champs)
            }}
            actualChamps.toList()
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

}
