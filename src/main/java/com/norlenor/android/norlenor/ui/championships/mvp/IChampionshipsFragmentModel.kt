/*
 * Declares the data operations of a championships screen. These cover loading championships by
 * sport or date as RxJava Observables, filtering and sorting them, pushing updates through
 * callbacks, and detaching the model or connecting a socket.
 */
package com.norlenor.android.norlenor.ui.championships.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.network.response.LiveCalendarModelObject
import io.reactivex.Observable

interface IChampionshipsFragmentModel: IModel {
    fun getChampionshipsWithSports(sportId: String?) : Observable<List<Any>> { TODO("not implemented") }
    fun getChampionshipsWithDate(date: String = "") : Observable<LiveCalendarModelObject> { TODO("not implemented") }
    /**
     * Overrides inherit these defaults and cannot redeclare them. A call that gives only sportId
     * therefore uses an empty date, a null md and a perPage of 100.
     */
    fun getChampionships(sportId: String?, date: String = "", md: Long? = null, perPage: Int = 100) : Observable<List<Any>> { TODO("not implemented") }
    fun filterChampionships(isCur: Boolean, isLongTime: Boolean, doSomething: (events: Any) -> Unit = {}) : Observable<List<Any>> { TODO("not implemented") }
    fun updateChampionships(sportId: String?, presenterCallback: (sportsObjectArray: List<Any>) -> Unit, date: String = "") { TODO("not implemented") }
    fun filterChampionshipsWithSport() : Observable<List<Any>> { TODO("not implemented") }
    fun sortSport() : Observable<List<Any>> { TODO("not implemented") }
    fun detachModel() { TODO("not implemented") }
    fun socketConnect() { TODO("not implemented") }
}
