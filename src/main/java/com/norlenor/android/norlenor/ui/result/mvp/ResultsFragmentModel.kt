/*
 * Loads match results for a date from a REST service, caches each response by date, and turns it
 * into a championship list for the results screen. getChampionships serves the cached response
 * unless a forced update is asked for, then prunes events flagged for removal and publishes the
 * sports list. updateChampionships starts a loop on a Handler that, every 60 seconds, fetches
 * again using the md marker from the last response. It merges the changes into the cache and
 * reports removed and updated items through callbacks. md and resultMap are shared by both paths,
 * and detachModel stops the loop.
 */
package com.norlenor.android.norlenor.ui.result.mvp

import android.content.Context
import android.os.Handler
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.ResultSportsResponse
import com.norlenor.android.norlenor.network.services.ResultsRestApiService
import com.norlenor.android.norlenor.singletones.CurrentSportsController
import com.norlenor.android.norlenor.ui.bet.ChampsMapHelper
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ResultsFragmentModel @Inject constructor() : IResultsFragmentModelModel {

    /**
     * Built once per model instance and used for every request in both the single-load and polling
     * paths.
     */
    val service = createService(ResultsRestApiService::class.java)

    /**
     * Cache of the latest merged response per date string. The polling path edits these objects in
     * place, so removals and merges stay visible to later cache hits.
     */
    private val resultMap: HashMap<String, BaseResponse<ResultSportsResponse>> = hashMapOf()

    /**
     * Marker from the last response. When it is set, getChampsObservable uses the two-argument
     * request; when it is null, it asks for the full result set.
     */
    var md: Long? = null
    /**
     * The no-argument Handler posts to the Looper of the thread that builds the model.
     */
    private var handler = Handler()
    /**
     * Kept in a field so the runnable can repost itself after each run.
     */
    private var runnable: Runnable? = null
    /**
     * N * inMilliseconds gives a Long of 60 * 1000 = 60 000 ms between polls.
     */
    private val N: Long = 60                // delay number
    private val inMilliseconds: Int = 1000  //convert milliseconds

    override fun getChampionships(date: String, forcedUpdate: Boolean): Observable<List<Any>> {
        // Cleared first so the request below is a full load rather than one based on an older
        // marker.
        md = null
        // A cache hit needs an entry for the date and no forced update; otherwise the data comes
        // from the network.
        val observable = if (resultMap.containsKey(date) && resultMap[date] != null && !forcedUpdate) {
            Observable.create(ObservableOnSubscribe<BaseResponse<ResultSportsResponse>> { emitter ->
                emitter.onNext(resultMap[date]!!)
                emitter.onComplete()
            })
        } else {
            getChampsObservable(date)
        }

        return observable
            .subscribeOn(Schedulers.io())
            .map { baseResponse ->
                if(baseResponse.data?.eventsToRemove?.isNotEmpty() == true) {
                    removeEventsWithRemArray(baseResponse.data!!.eventsToRemove!!, baseResponse)
                }

                resultMap[date] = baseResponse
                // ntime wins when it parses as a Long, and md is the fallback. For example, ntime
                // "abc" with md "42" gives 42, and if neither parses, md becomes null and the next
                // request is a full one.
                md = baseResponse.data?.ntime?.toLongOrNull() ?: baseResponse.data?.md?.toLongOrNull()
                CurrentSportsController.currentResultSports = baseResponse.data?.sports?.values?.toList() ?: emptyList()
                ChampsMapHelper.getResultChampsFromSports(CurrentSportsController.currentResultSports)
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun updateChampionships(presenterItemsChangedCallback: (champsList: List<Any>) -> Unit, removeItemsCallback: (champsIdsToRemove: List<Long>, eventsIdsToRemove: List<Long>) -> Unit, date: String) {
        // Removes any earlier polling runnable, so repeated calls leave only one loop running.
        handler.removeCallbacksAndMessages(null)

        // Nothing is fetched right away: the first run happens one interval after this call.
        runnable = Runnable {
            getChampsObservable(date)
                .subscribeOn(Schedulers.io())
                .map { baseResponse ->
                    md = baseResponse.data?.ntime?.toLongOrNull() ?: baseResponse.data?.md?.toLongOrNull()
                    if (baseResponse.data?.eventsToRemove?.isNotEmpty() == true) {
                        // Prunes the fresh response, then the cached one. Only the ids removed
                        // from the cache are reported, because those are the rows the presenter is
                        // showing.
                        removeEventsWithRemArray(baseResponse.data!!.eventsToRemove!!, baseResponse)
                        val removeResponse =
                            removeEventsWithRemArray(baseResponse.data!!.eventsToRemove!!, resultMap[date])

                        // The map block runs on the io scheduler, so the callback is switched to
                        // the main thread here.
                        AndroidSchedulers.mainThread().scheduleDirect {
                            removeItemsCallback(removeResponse.champsIdsToRemove, removeResponse.eventsIdsToRemove)
                        }
                    }

                    updateCurrentDayResults(date, baseResponse)

                    // The list is built from the merged cache rather than the partial response, so
                    // the presenter always gets the full day.
                    ChampsMapHelper.getResultChampsFromSports(resultMap[date]?.data?.sports?.values?.toList())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { champs ->
                        presenterItemsChangedCallback(champs)
                    },
                    {
                        // A failed request is only logged; the loop keeps going because
                        // rescheduling does not wait for the result.
                        it.printStackTrace()
                    }
                )

            // Reposts as soon as the request is subscribed, so the 60-second spacing counts from
            // the start of each run.
            runnable?.let { handler.postDelayed(it, N * inMilliseconds) }
        }
        runnable?.let { handler.postDelayed(it, N * inMilliseconds) }
    }

    /**
     * Merges a partial response into the cache at three levels. A sport missing from the cache is
     * inserted whole, and a champ missing from its sport is inserted whole. Events of a champ that
     * is already cached are upserted one by one by idEvent.
     */
    private fun updateCurrentDayResults(date: String, baseResponse: BaseResponse<ResultSportsResponse>){
        if(resultMap[date] != null){

            if(resultMap[date]?.data?.sports != null){
                for (updatedResultSport in baseResponse.data?.sports?.values.orEmpty()){
                    if(resultMap[date]?.data?.sports?.get(updatedResultSport.idSport) != null){
                        for (updatedResultChamp in updatedResultSport.chmps.values){
                            if(resultMap[date]?.data?.sports?.get(updatedResultSport.idSport)?.chmps?.get(updatedResultChamp.id_ch) != null){
                                val updatedEvents = updatedResultChamp.evts
                                if(updatedEvents != null){
                                    for(updatedEvent in updatedEvents.values){
                                        resultMap[date]
                                            ?.data
                                            ?.sports
                                            ?.get(updatedResultSport.idSport)
                                            ?.chmps
                                            ?.get(updatedResultChamp.id_ch)
                                            ?.evts
                                            ?.put(updatedEvent.idEvent ?: -1, updatedEvent)
                                    }
                                }
                            }else{
                                resultMap[date]
                                    ?.data
                                    ?.sports
                                    ?.get(updatedResultSport.idSport)
                                    ?.chmps
                                    ?.put(updatedResultChamp.id_ch ?: -1, updatedResultChamp)
                            }
                        }
                    }else{
                        resultMap[date]
                            ?.data
                            ?.sports
                            ?.put(updatedResultSport.idSport ?: -1, updatedResultSport)
                    }
                }
            }else{
                resultMap[date]
                    ?.data
                    ?.sports = baseResponse.data?.sports ?: HashMap()
            }
        }else{
            // With no cached entry, the whole response becomes the cache for that date.
            resultMap[date] = baseResponse
        }
    }

    /**
     * Removes each listed event id from the first champ found holding it. It then drops any champ
     * left with an empty event map, and any sport left with no champs. The result lists the
     * removed event ids and champ ids; sport ids are not reported. For example, ids [5, 9] with
     * champ A {5, 7} and champ B {9} remove 5 and 9 and report champ B only. A null response
     * returns empty lists.
     */
    private fun removeEventsWithRemArray(eventsListToRemove: List<Long>, responseToEdit: BaseResponse<ResultSportsResponse>?): ResultChampsAndEventsToRemove {
        val champsAndEventsIdsToRemove = ResultChampsAndEventsToRemove()

        // Working copy of the ids: each id found is taken out, so later champs do not look for it
        // again.
        val eventsIdsToRemove = eventsListToRemove.toMutableList()
        val hashMapResultSportItemsToRemove = mutableListOf<Long>()

        responseToEdit?.data?.sports?.values?.forEach { hashResponseSport ->
            val hashResponseChampItemsToRemove = mutableListOf<Long>()

            hashResponseSport.chmps.values.forEach { hashResponseChamp ->
                val hashEventsToRemove = mutableListOf<Long>()

                eventsIdsToRemove.forEach { eventId ->
                    if (hashResponseChamp.evts?.containsKey(eventId) == true) {
                        hashResponseChamp.evts?.remove(eventId)
                        hashEventsToRemove.add(eventId)

                        champsAndEventsIdsToRemove.eventsIdsToRemove.add(eventId)
                    }
                }

                // Ids are taken out after the loop, because removing from eventsIdsToRemove while
                // it is being iterated would throw ConcurrentModificationException.
                hashEventsToRemove.forEach {
                    eventsIdsToRemove.remove(it)
                }

                if (hashResponseChamp.evts?.isEmpty() == true) {
                    hashResponseChampItemsToRemove.add(hashResponseChamp.id_ch ?: -1)
                }
            }

            // Champs and sports are removed after their loops for the same reason: their maps are
            // the ones being iterated.
            hashResponseChampItemsToRemove.forEach { responseId ->
                hashResponseSport.chmps.remove(responseId)
                champsAndEventsIdsToRemove.champsIdsToRemove.add(responseId)
            }

            if (hashResponseSport.chmps.isEmpty()) {
                hashMapResultSportItemsToRemove.add(hashResponseSport.idSport ?: -1)
            }
        }

        hashMapResultSportItemsToRemove.forEach { itemId ->
            responseToEdit?.data?.sports?.remove(itemId)
        }


        return champsAndEventsIdsToRemove
    }

    private fun getChampsObservable(date: String) =
        checkNetworkIsConnected(
            if (md != null) {
                service.getResults(md!!, date)
            } else {
                service.getResults(date)
            }
        )
            .map { serverResponse ->
                serverResponse.data?.error
                // Runs checkGlobalError on each response before it reaches the caller, then passes
                // the response through unchanged.
                checkGlobalError(serverResponse.data)
                serverResponse
            }

    override fun detachModel() {
        // Drops every pending post on this Handler, which ends the polling loop before its next
        // run.
        handler.removeCallbacksAndMessages(null)
    }
}
