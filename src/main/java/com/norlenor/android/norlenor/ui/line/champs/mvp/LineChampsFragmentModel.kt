/*
 * Loads the line's sports with their championships, from the server or from a response kept from
 * an earlier call, and filters them for display by time range and event hour.
 * getChampionshipsWithSports fetches on an io thread and checks for global errors. It stores the
 * response and a sorted sports list in fields, then emits championships grouped under sports
 * through ChampsMapHelper. filterChampionships reads only that stored list, so before a fetch
 * fills it the method works on an empty list. Both methods sort with LineFilterController's
 * current sort object and deliver results on the Android main thread.
 */
package com.norlenor.android.norlenor.ui.line.champs.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.ui.bet.ChampsMapHelper
import com.norlenor.android.norlenor.ui.championships.mvp.IChampionshipsFragmentModel
import com.norlenor.android.norlenor.ui.line.champs.mvp.managers.LineChampDBManager
import com.norlenor.android.norlenor.ui.line.champs.mvp.managers.LineChampsRestApiManager
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import javax.inject.Inject

/**
 * Backs the championships screen interface; the REST and database managers are created here rather
 * than injected.
 */
class LineChampsFragmentModel @Inject constructor() : IChampionshipsFragmentModel {

    val restApiManager = LineChampsRestApiManager()
    val dbManager = LineChampDBManager()
    /**
     * Once set, every later getChampionshipsWithSports call replays this value and never calls the
     * server again.
     */
    var sportsResponse: BaseResponse<SportsResponse>? = null
    /**
     * Starts empty, so filterChampionships called before any fetch emits an empty list.
     */
    var sports: List<SportResponse>? = ArrayList()
    private val TEST_RESPONSE = "{\"sports\":{\"18\":{\"name_sp\":\"\\u0410\\u0432\\u0442\\u043e\\u0433\\u043e\\u043d\\u043a\\u0438\",\"order\":0,\"id_sp\":18,\"col_sp\":33,\"chmps\":{\"98770\":{\"id_ch\":98770,\"id_ch_gl\":2531,\"name_ch\":\"\\u0410\\u0432\\u0442\\u043e\\u0433\\u043e\\u043d\\u043a\\u0438. Monster Energy NASCAR Cup Series. \\u041f\\u043e\\u0431\\u0435\\u0434\\u0438\\u0442\\u0435\\u043b\\u044c \\u0441\\u0435\\u0437\\u043e\\u043d\\u0430.\",\"order\":16,\"cn_ch\":1180813,\"is_future\":1,\"is_stat\":0,\"col_ch\":8,\"cols\":{\"1\":0,\"2\":0,\"3\":0,\"4\":0,\"6\":0,\"12\":0,\"24\":0,\"48\":0},\"cnt_ext\":{\"1\":0,\"2\":0,\"3\":0,\"4\":0,\"6\":0,\"12\":0,\"24\":0,\"48\":0},\"cnt_ext_add\":0,\"next_ev\":\"2018-11-18 22:30:00\"},\"65252\":{\"id_ch\":65252,\"id_ch_gl\":572,\"name_ch\":\"\\u0410\\u0432\\u0442\\u043e\\u0433\\u043e\\u043d\\u043a\\u0438. World Rally Championship. \\u0418\\u0441\\u043f\\u0430\\u043d\\u0438\\u044f. \\u041f\\u043e\\u0431\\u0435\\u0434\\u0438\\u0442\\u0435\\u043b\\u044c.\",\"order\":18,\"cn_ch\":572900,\"is_future\":1,\"is_stat\":0,\"col_ch\":11,\"cols\":{\"1\":0,\"2\":0,\"3\":0,\"4\":0,\"6\":0,\"12\":0,\"24\":0,\"48\":0},\"cnt_ext\":{\"1\":0,\"2\":0,\"3\":0,\"4\":0,\"6\":0,\"12\":0,\"24\":0,\"48\":0},\"cnt_ext_add\":0,\"next_ev\":\"2018-10-28 14:00:00\"},\"107871\":{\"id_ch\":107871,\"id_ch_gl\":2531,\"name_ch\":\"\\u0410\\u0432\\u0442\\u043e\\u0433\\u043e\\u043d\\u043a\\u0438. NASCAR First Data 500.\",\"order\":17,\"cn_ch\":572100,\"is_future\":1,\"is_stat\":0,\"col_ch\":14,\"cols\":{\"1\":0,\"2\":0,\"3\":0,\"4\":0,\"6\":0,\"12\":0,\"24\":0,\"48\":0},\"cnt_ext\":{\"1\":0,\"2\":0,\"3\":0,\"4\":0,\"6\":0,\"12\":0,\"24\":0,\"48\":0},\"cnt_ext_add\":0,\"next_ev\":\"2018-10-28 21:30:00\"}}}},\"hash\":\"1540477627_3fe34413b9ae589075b7eb66eae74d42\"}"

    /**
     * With no cached response, sportId must be non-null, or the !! below throws before any request
     * is made.
     */
    override fun getChampionshipsWithSports(sportId: String?): Observable<List<Any>> {
        // a cached response is replayed instead of asking the server again
        val observable = if (sportsResponse != null) {
            Observable.create<BaseResponse<SportsResponse>> { emitter ->
                emitter.onNext(sportsResponse!!)
                emitter.onComplete()
            }
        } else {
            restApiManager.getLineChamps(sportId!!)
        }
        return checkNetworkIsConnected(observable)
                .subscribeOn(Schedulers.io())
                .map { serverResponse ->
                    serverResponse.data?.error.let {
                        checkGlobalError(serverResponse.data)
                    }
                    serverResponse
                }.map { response ->
                    if (response.ok == false && sportsResponse == null) {
                        var serverErrorMessage = ""
                        try {
                            serverErrorMessage = Gson().toJson(response)
                        } catch (gsonException: Exception) {
                        }
                        throw Exception("Server error message - $serverErrorMessage")
                    } else {
                        this.sportsResponse = response
                        // Sports arrive keyed in a map, so they are ordered here with the current
                        // sort comparator; a missing data or sports map gives an empty list.
                        this.sports = response.data?.sports?.values?.sortedWith(Comparator comparator@{ sp1, sp2 ->
                            return@comparator LineFilterController.curLineSortObject.comparator(sp1, sp2)
                        })?.toList() ?: ArrayList()
                        ChampsMapHelper.getChampsWithSportsOnly(this.sports).toList()
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits each stored sport followed by its matching championships and drops sports left with
     * none. Before emitting, it passes doSomething a Pair of strings: the count of current
     * championships, then the count of long-term ones.
     */
    override fun filterChampionships(isCur: Boolean, isLongTime: Boolean, doSomething: (Any) -> Unit): Observable<List<Any>> {
        return Observable.just(sports?.sortedWith(Comparator { response, response1 ->
            LineFilterController.curLineSortObject.comparator(response, response1)
        }))
                .subscribeOn(Schedulers.io())
                .map { list ->
                    var curCount = 0
                    var longCount = 0
                    val actualChamps: LinkedList<Any> = LinkedList()
                    list.forEach { sp ->
                        val champs = sp.chmps.values.map {
                            // Each championship is given its sport's id and a reference to the
                            // sport, changing the stored objects themselves.
                            it.id_sp = sp.idSport
                            it.sport = sp
                            it
                        }.sortedWith(Comparator { ch1, ch2 ->
                            return@Comparator LineFilterController.curLineSortObject.comparatorChamp(true, sp).invoke(ch1, ch2)
                        }).filter { cmp ->
                            if (LineFilterController.curLineFilterObject != LineFilterController.FilterHourStates.STATE_ALL) {
                                (cmp.cols?.get(LineFilterController.curLineFilterObject.stringValue) ?: 0) > 0
                            } else {
                                true
                            }
                        }

                        // Both counts are taken after the hour filter but before the isCur and
                        // isLongTime filter, so the totals do not depend on those flags.
                        curCount += champs.count {
                            it.is_future == 0
                        }

                        longCount += champs.count {
                            it.is_future == 1
                        }
                        val filteredChamps = champs.filter {
                            // For example, isCur true and isLongTime false keeps only is_future ==
                            // 0. Both false keeps nothing, so every sport is dropped.
                            when {
                                isCur && isLongTime -> true
                                isCur -> it.is_future == 0
                                isLongTime -> it.is_future == 1
                                else -> {
                                    false
                                }
                            }
                        }
                        if (filteredChamps.isNotEmpty()) {
                            actualChamps.add(sp)
                            actualChamps.addAll(filteredChamps)
                        }
                    }
                    // Runs on the io scheduler thread, not the main thread.
                    doSomething.invoke(Pair(curCount.toString(), longCount.toString()))
                    return@map actualChamps.toList()
                }.observeOn(AndroidSchedulers.mainThread())
    }
}
