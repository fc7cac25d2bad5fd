/*
 * Loads the live sports list from the REST service, sorts it with the current live sort
 * comparator, filters it by the current live video filter and delivers it on the Android main
 * thread. getSportsObservable does the network work and stores the sorted but unfiltered list in
 * sports. getSports reuses that stored list, so a caller first gets the stored list and then the
 * freshly loaded one. Filtering reads LineFilterController and LoginController state at the moment
 * each list passes through, so a changed filter affects the next emission.
 */
package com.norlenor.android.norlenor.ui.liveBet.sport.mvp

import com.norlenor.android.norlenor.base.utils.VideoUtil
import com.norlenor.android.norlenor.db.room.entities.LineSportsFullItem
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.network.services.LiveBetRestApiService
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.LiveGraphicManagerFabric
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LiveBetFragmentModel @Inject constructor() : ISportsFragmentModel {
    val service = createService(LiveBetRestApiService::class.java)

    /**
     * Holds the sorted but unfiltered copy of the last loaded list. It is null until the first
     * load succeeds, and its nullness decides which path getSports takes.
     */
    var sports: List<SportResponse>? = null

    fun getSportsObservable(): Observable<List<SportResponse>> = checkNetworkIsConnected(service.getSports())
            .subscribeOn(Schedulers.io())
            .map {
                it.data?.error
                checkGlobalError(
                        it.data
                )
                // The response passes on unchanged, because checkGlobalError runs only for its
                // effect on the response data.
                it
            }
            .map { response ->
                sports = response.data?.sports?.sortedWith(Comparator { sports1, sports2 -> LineFilterController.curLiveSortObject.comparator(sports1, sports2) })
                // If data or sports is null, the !! throws, and subscribers receive that as
                // onError.
                sortSports(sports)!!
            }
            .observeOn(AndroidSchedulers.mainThread())

    // With a cached list, emit it first, then the freshly loaded one.
    override fun getSports(): Observable<List<SportResponse>> = if (sports != null) Observable.create<List<SportResponse>> { emmiter ->
        emmiter.onNext(this.sports!!)
        // Errors from the inner load are only printed, and doAfterTerminate still completes the
        // outer stream. The caller then sees the stored list followed by completion.
        getSportsObservable()
                .doAfterTerminate { emmiter.onComplete() }
                .subscribe({
                    it?.let { emmiter.onNext(it) }
                }, {
                    it.printStackTrace()
                })
    }
            .subscribeOn(Schedulers.io())
            .map {
                // This map runs on both emissions, so the stored list is also re-sorted and
                // refiltered with the current sort and filter.
                sortSports(
                        it.sortedWith(Comparator { sports1, sports2 -> LineFilterController.curLiveSortObject.comparator(sports1, sports2) })
                )!!
            }
            .observeOn(AndroidSchedulers.mainThread())
        else getSportsObservable()

    // Keeps only the sports that match the current live video filter.
    private fun sortSports(sportItems: List<SportResponse>?): List<SportResponse>? {
        // A null input returns null, and the else branch leaves the list unfiltered.
        return when (LineFilterController.curLiveFilterVideoObject) {
            LineFilterController.FilterVideoStates.STATE_VIDEO ->
                sportItems?.filter { it.cntVideoData?.
                        let {
                            // A user vd of "1" selects vd1Param, and any other value selects
                            // vd0Param. For example, vd1Param "3" gives 3 > 0, so the sport is
                            // kept if its video code is enabled. A non-numeric count becomes null,
                            // and that sport is dropped.
                            if (LoginController.user?.vd?.equals("1") == true)
                                it.vd1Param
                            else
                                it.vd0Param
                        }
                        ?.toIntOrNull()
                        ?.let { it > 0 } == true &&
                        VideoUtil.videoSportsIsEnabled(it.video?.toIntOrNull() ?: -1) }

            // Keeps a sport only when its TV count parses to a number above zero.
            LineFilterController.FilterVideoStates.STATE_TV ->
                sportItems?.filter { it.cntVideoData?.tvParam?.toIntOrNull()?.let { it > 0 } == true }

            // Keeps a sport only when the graphics manager supports its id and its lsParam count
            // parses to a number above zero.
            LineFilterController.FilterVideoStates.STATE_GRAPHICS ->
                sportItems?.filter { LiveGraphicManagerFabric.sportIsHaveLs(it.idSport) && it.cntVideoData?.lsParam?.toIntOrNull()?.let { it > 0 } == true }

            else -> sportItems
        }
    }

    override fun getLineSportsFromDB(): Observable<List<LineSportsFullItem>> = TODO("not implemented")

    override fun save(items: List<SportResponse>): Completable = TODO("not implemented")
}
