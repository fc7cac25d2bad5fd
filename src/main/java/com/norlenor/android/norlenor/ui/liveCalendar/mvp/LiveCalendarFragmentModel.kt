/*
 * Loads the live calendar for a date from the REST manager, keeps the sports map and date groups
 * from the latest response, and turns them into a flat list of items through a filter that checks
 * the chosen sports and an optional video-only flag. getChampionshipsWithDate does the first load,
 * and updateChampionships repeats the same request every 60 seconds through a Handler.
 * filterChampionships and sortSport make no network call; they rebuild the list from whatever the
 * last load stored in the shared fields. socketConnect and detachModel open and close the socket,
 * and detachModel also cancels the pending poll.
 */
package com.norlenor.android.norlenor.ui.liveCalendar.mvp

import android.os.Handler
import com.norlenor.android.norlenor.base.adapters.TimeDelegate
import com.norlenor.android.norlenor.dataClasses.liveCalendar.DateGroup
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.LiveCalendarModelObject
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.CurrentSportsController
import com.norlenor.android.norlenor.ui.bet.ChampsMapHelper.getChampsLiveCalendarSports
import com.norlenor.android.norlenor.ui.bet.ChampsMapHelper.getDatesGroups
import com.norlenor.android.norlenor.ui.championships.mvp.IChampionshipsFragmentModel
import com.norlenor.android.norlenor.ui.liveCalendar.DaggerILiveCalendarScreenComponent
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.ILiveCalendarRestApiManager
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.ILiveCalendarSocketManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LiveCalendarFragmentModel @Inject constructor() : IChampionshipsFragmentModel {

    private var currentSports: Map<Long, SportResponse>? = null
    private var currentDateGroup: List<DateGroup>? = null

    /**
     * Each manager is taken from its own freshly built component, so the two fields do not share
     * one component instance.
     */
    private var restApiService: ILiveCalendarRestApiManager = DaggerILiveCalendarScreenComponent.builder().build().getRestApiManager()

    private var socketManager: ILiveCalendarSocketManager = DaggerILiveCalendarScreenComponent.builder().build().getLiveResultsSocketManager()

    var isVideoFilter: Boolean = false

    /**
     * Holds ntime from the newest response; both the first load and every poll overwrite it.
     */
    var md: Long? = null

    /**
     * The single polling task; updateChampionships replaces it and detachModel cancels it.
     */
    private var runnable: Runnable? = null

    /**
     * Handler() binds to the Looper of the thread that builds this model, so construction needs a
     * thread that has a Looper.
     */
    private var handler: Handler = Handler()

    /**
     * N * inMilliseconds is 60 * 1000 = 60000 ms between polls.
     */
    private val N = 60L

    private val inMilliseconds = 1000

    override fun getChampionshipsWithDate(date: String): Observable<LiveCalendarModelObject> {
        // The caches are cleared before the request, so a filter run during the load cannot
        // rebuild the list from the previous date's data.
        currentSports = null
        currentDateGroup = null
        return checkNetworkIsConnected(restApiService.getLiveCalendar(date))
                .subscribeOn(Schedulers.io())
                .map {
                    // This map runs on an io thread, so these shared fields and
                    // CurrentSportsController are written off the main thread.
                    md = it.data?.ntime
                    currentSports = it.data?.sports
                    CurrentSportsController.currentSports = it.data?.sports?.values?.toList()
                    currentDateGroup = getDatesGroups(it.data?.datesGroups)
                    val sports = getChampsLiveCalendarSports(
                            it.data?.sports,
                            currentDateGroup
                    ) { item -> filterVideo(item) }
                    LiveCalendarModelObject(
                            sports,
                            it.data?.group
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun updateChampionships(sportId: String?, presenterCallback: (List<Any>) -> Unit, date: String) {
        // The old task is removed first so that two polling chains never run at once.
        runnable?.let {
            handler.removeCallbacks(it)
        }

        // Reloads the calendar and reschedules itself every N seconds
        runnable = Runnable {
            checkNetworkIsConnected(restApiService.getLiveCalendar(date))
                    .subscribeOn(Schedulers.io())
                    .map {
                        md = it.data?.ntime
                        currentSports = it.data?.sports
                        CurrentSportsController.currentSports = it.data?.sports?.values?.toList()
                        currentDateGroup = getDatesGroups(it.data?.datesGroups)
                        return@map getChampsLiveCalendarSports(
                                it.data?.sports,
                                currentDateGroup
                        ) { item -> filterVideo(item) }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { presenterCallback.invoke(it) },
                            { error ->
                                error.printStackTrace()
                            }
                    )
            // The task is posted again right after subscribe returns, not when the response
            // arrives, so the 60 s interval counts from when the request starts.
            runnable?.let {
                handler.postDelayed(it, N * inMilliseconds)
            }
        }
        // The first poll runs only after 60 s, not at once.
        runnable?.let {
            handler.postDelayed(it, N * inMilliseconds)
        }
    }

    override fun socketConnect() {
        socketManager.socketConnect()
    }

    override fun filterChampionships(isCur: Boolean, isLongTime: Boolean, doSomething: (Any) -> Unit): Observable<List<Any>> {
        // The flag stays set, so later polls and sortSport-free rebuilds also apply the video
        // filter.
        isVideoFilter = isCur
        return Observable.create<List<Any>> { subscribe ->
            subscribe.onNext(
                    getChampsLiveCalendarSports(
                            currentSports,
                            currentDateGroup
                    ) { filterVideo(it) }
            )
            subscribe.onComplete()
        }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
    }


    fun filterVideo(it: Any) = filterLiveCalendarEvents(it)

    /**
     * Worked case: with selected sports whose idSport values are [1], a championship with id_sp 2
     * gives false. With id_sp 1 and the video filter on, it passes only if some event has a
     * videoUrl or an isVideo that parses to an int above 0: "3" passes, while "0" and "abc" do
     * not. A null or empty selection lets every sport through.
     */
    fun filterLiveCalendarEvents(item: Any): Boolean {
        when (item) {
            is ChampionshipResponse -> {
                val sport = CurrentSportsController.currentChoiceSportsLiveCalendar
                if (sport?.isEmpty() == false) {
                    sport.find { it.idSport == item.id_sp } ?: return false
                }
                return if (isVideoFilter) {
                    item.evts?.values?.find { it.videoUrl != null || it.isVideo?.toIntOrNull()?.let { it > 0 } ?: false } != null
                } else {
                    true
                }
            }
            is EventResponse -> {
                val sport = CurrentSportsController.currentChoiceSportsLiveCalendar
                if (sport?.isEmpty() == false) {
                    sport.find { it.idSport == item.sportId } ?: return false
                }
                return if (isVideoFilter) {
                    item.videoUrl != null || item.isVideo?.toIntOrNull()?.let { it > 0 } ?: false
                } else {
                    true
                }
            }
            is TimeDelegate -> return true
            else -> return false
        }
    }

    /**
     * The { true } filter skips both the sport and the video checks. Of the two subscribeOn calls,
     * the io one is nearest the source, so it sets the thread where the work runs.
     */
    override fun sortSport(): Observable<List<Any>> =
            Observable.create<List<Any>> { emitter ->
                emitter.onNext(
                        getChampsLiveCalendarSports(
                                currentSports,
                                currentDateGroup
                        ) { true }
                )
                emitter.onComplete()
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * This stops the pending poll from running again and closes the socket.
     */
    override fun detachModel() {
        runnable?.let {
            handler.removeCallbacks(it)
        }
        socketManager.socketDisconnect()
    }
}
