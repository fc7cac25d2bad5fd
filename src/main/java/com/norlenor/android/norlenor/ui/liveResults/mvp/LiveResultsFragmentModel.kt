/*
 * Loads live sport results over REST, keeps them in CurrentSportsController.currentSports, and
 * hands sorted lists to a presenter. getLiveResults does the first load, replacing the stored
 * sports, and saves the response ntime in md for later requests. updateLiveResults opens the
 * socket and merges every socket payload through updateSports. It also polls REST every ten
 * seconds while the socket is not open. detachModel clears md, cancels the pending poll and
 * disconnects the socket.
 */
package com.norlenor.android.norlenor.ui.liveResults.mvp

import android.os.Handler
import android.text.TextUtils
import com.norlenor.android.norlenor.network.checkGlobalError
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.EventsAction
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import com.norlenor.android.norlenor.network.response.merge
import com.norlenor.android.norlenor.singletones.CurrentSportsController
import com.norlenor.android.norlenor.ui.bet.ChampsMapHelper
import com.norlenor.android.norlenor.ui.liveResults.DaggerILiveResultsScreenComponent
import com.norlenor.android.norlenor.ui.liveResults.mvp.managers.ILiveResultsRestApiManager
import com.norlenor.android.norlenor.ui.liveResults.mvp.managers.ILiveResultsSocketManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LiveResultsFragmentModel @Inject constructor() : ILiveResultsFragmentModel {

    /**
     * Each manager field builds its own component instance through builder().build().
     */
    private var restApiService: ILiveResultsRestApiManager =
        DaggerILiveResultsScreenComponent.builder().build()
            .getRestApiManager()

    private var socketManager: ILiveResultsSocketManager =
        DaggerILiveResultsScreenComponent.builder().build()
            .getLiveResultsSocketManager()

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the poll runnable
     * runs on that thread.
     */
    private var handler: Handler = Handler()
    private var runnable: Runnable? = null
    /**
     * The poll delay is N * inMilliseconds = 10 * 1000 = 10000 ms.
     */
    private val N: Long = 10
    private val inMilliseconds = 1000
    /**
     * Holds the ntime of the last REST response; while non-null, getChampsObservable calls the
     * getLiveResults overload that takes it.
     */
    var md: Long? = null


    /**
     * Clearing md makes the next load request without ntime; removeCallbacks drops the poll that
     * is already scheduled.
     */
    override fun detachModel() {
        md = null
        runnable?.let {
            handler.removeCallbacks(it)
        }
        socketManager.socketDisconnect()
    }

    /**
     * Work runs on the io scheduler and the result is delivered on the main thread.
     */
    override fun getLiveResults(): Observable<List<Any>> {
        return getChampsObservable()
                .subscribeOn(Schedulers.io())
                .map { champsResponse: BaseResponse<SportsResponse> ->
                    md = champsResponse.data?.ntime
                    // Events with status 0 are removed here, but championships left empty by this
                    // are kept, unlike in updateSports.
                    val sports = champsResponse.data?.sports?.values
                    sports?.forEach { sport ->
                        sport.chmps.forEach { (_, champ) ->
                            champ.evts?.entries?.removeAll { it.value.status == 0 }
                        }
                    }

                    // The stored list is replaced outright rather than merged, so earlier live
                    // state is discarded.
                    CurrentSportsController.currentSports = sports?.toList()
                    ChampsMapHelper.getChampsLiveResultsFullySorted(CurrentSportsController.currentSports)
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun updateLiveResults(presenterCallback: (List<Any>) -> Unit) {
        socketConnect()
        // The socket delivers a map of sport id to SportResponse, which updateSports merges into
        // the stored list before sorting.
        socketManager.subscribeToSocket {
            presenterCallback(ChampsMapHelper.getChampsLiveResultsFullySorted(updateSports(it)))
        }

        // The runnable reposts itself at the end whether or not it polled, so the ten-second loop
        // continues until detachModel removes it.
        runnable = Runnable {
            // polling fallback while the socket is closed
            if (!socketManager.isOpen()) {
                getChampsObservable()
                        .subscribeOn(Schedulers.io())
                        .map { champsResponse: BaseResponse<SportsResponse> ->
                            md = champsResponse.data?.ntime
                            // Polled data goes through updateSports, so the per-event action and
                            // status fields decide what changes.
                            ChampsMapHelper.getChampsLiveResultsFullySorted(
                                    updateSports(champsResponse.data?.sports)
                            )
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ championshipResponse ->
                            presenterCallback(championshipResponse)
                        }, { error ->
                            error.printStackTrace()
                        })

            }
            runnable?.let { handler.postDelayed(it, N * inMilliseconds) }
        }

        runnable?.let { handler.postDelayed(it, N * inMilliseconds) }
    }


    override fun socketConnect() {
        socketManager.socketConnect()
    }

    /**
     * Re-sorts the stored snapshot without any network call; it emits once and completes on the
     * subscribing thread.
     */
    override fun provideNewSortedItems(): Observable<List<Any>> {
        return Observable.create { emitter ->
            var allChampsList = mutableListOf<SportResponse>()
            allChampsList.addAll(CurrentSportsController.currentSports ?: emptyList())
            emitter.onNext(ChampsMapHelper.getChampsLiveResultsFullySorted(allChampsList.toList()))
            emitter.onComplete()
        }
    }

    /**
     * Existing sport ids are merged championship by championship and unknown ids are appended
     * whole. Only the list is copied, so the SportResponse objects shared with the previous list
     * are mutated. A null map just re-prunes the stored data.
     */
    internal fun updateSports(newSports: Map<Long, SportResponse>?): List<SportResponse> {
        val allSports: MutableList<SportResponse> = mutableListOf()
        allSports.addAll(CurrentSportsController.currentSports ?: emptyList())

        if (newSports != null) {
            for ((key, value) in newSports) {
                val currentSport: SportResponse? = allSports.firstOrNull { sport -> sport.idSport == key }
                if (currentSport != null) {
                    updateChamps(currentSport, value)
                } else {
                    allSports.add(value)
                }
            }
        }

        // drop events without team names and championships left without events
        for (sport in allSports) {

            // Keys are copied with toList() so removing entries inside the loop doesn't invalidate
            // the iteration.
            for (champKey in sport.chmps.keys.toList()) {
                for (eventKey in sport.chmps[champKey]?.evts?.keys?.toList() ?: emptyList()) {
                    // An event is dropped only when both team names are null or empty. For
                    // example, if a championship has event 1 with home "A" and event 2 with no
                    // names, only event 2 goes; if event 2 was alone, the championship goes too.
                    if (sport.chmps[champKey]?.evts?.get(eventKey)?.awayTeamName.isNullOrEmpty() &&
                            sport.chmps[champKey]?.evts?.get(eventKey)?.homeTeamName.isNullOrEmpty()) {
                        sport.chmps[champKey]?.evts?.remove(eventKey)
                    }
                }
                if (sport.chmps[champKey]?.evts.isNullOrEmpty()) {
                    sport.chmps.remove(champKey)
                }
            }
        }
        CurrentSportsController.currentSports = allSports
        return allSports
    }

    /**
     * A championship id not yet stored is inserted as is, without applying its event actions; a
     * known one is merged event by event.
     */
    private fun updateChamps(currentSport: SportResponse, newSport: SportResponse) {

        for ((key, value) in newSport.chmps) {
            val currentChamp: ChampionshipResponse? = currentSport.chmps[key]

            if (currentChamp != null) {
                updateEvents(currentChamp, value)
            }
            else {
                currentSport.chmps[key] = value
            }


        }
    }

    /**
     * Dispatches on each event's action: delete removes it; new adds it unless status is 0; any
     * other action removes it on status 0, otherwise merges it into the stored event or inserts
     * it. For example, an update with status 2 for unknown id 7 is inserted. The evts map is
     * created lazily.
     */
    private fun updateEvents(currentChampionship: ChampionshipResponse, newChampionship: ChampionshipResponse) {
        newChampionship.evts?.let {
            for ((eventId, event) in it) {
                // TextUtils.equals accepts null, so an event with no action falls through to the
                // update branch.
                if (TextUtils.equals(event.a, EventsAction.delete.name)) {
                    currentChampionship.evts?.remove(eventId)

                } else if (TextUtils.equals(event.a, EventsAction.new.name)) {
                    when {
                        // добавляем новое событие, если оно не заершено
                        (event.status != 0) -> {
                            if (currentChampionship.evts == null)
                                currentChampionship.evts = HashMap()
                            currentChampionship.evts?.set(eventId, event)
                        }
                        // новое событие приерно заершено - удаляем его
                        else -> {
                            currentChampionship.evts?.remove(eventId)
                        }
                    }
                } else {
                    // ищем событие, которое надо обновить
                    val updatedEvent: EventResponse? = currentChampionship.evts?.get(eventId)
                    /*
                     * если пришел признак завершенности события, удаляем его
                     */
                    when {
                        (event.status == 0) -> {
                            currentChampionship.evts?.remove(eventId)

                        }
                        // обновили данные
                        updatedEvent != null -> {
                            updatedEvent.merge(event)
                        }
                        // обновленное событие не заершено
                        (event.status != 0) -> {
                            // добавляем его
                            if (currentChampionship.evts == null)
                                currentChampionship.evts = HashMap()
                            currentChampionship.evts?.set(eventId, event)

                        }
                    }
                }

            }
        }
    }

    /**
     * Chooses the request overload by md, passes it through checkNetworkIsConnected, then runs
     * checkGlobalError on the payload and emits the original response unchanged.
     */
    private fun getChampsObservable(): Observable<BaseResponse<SportsResponse>> {
        val champsObservable: Observable<BaseResponse<SportsResponse>> = if (md != null) {
            restApiService.getLiveResults(md!!)
        } else {
            restApiService.getLiveResults()
        }

        return checkNetworkIsConnected(champsObservable).map { sportResponse ->
            checkGlobalError(sportResponse.data)
            sportResponse
        }
    }

}
