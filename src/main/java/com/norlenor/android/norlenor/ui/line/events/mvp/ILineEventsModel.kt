/*
 * Model contract for the events screen, where every query returns an Observable of untyped list
 * items.
 */
package com.norlenor.android.norlenor.ui.line.events.mvp

import com.norlenor.android.norlenor.base.mvp.IModel

import io.reactivex.Observable

interface ILineEventsModel : IModel {
    fun getPopularEvents(): Observable<List<Any>>
    fun getFavoriteEvents(): Observable<List<Any>>
    fun getEvents(champsId: String): Observable<List<Any>>
    fun sortItems(): Observable<List<Any>>
    fun filterChampionshipsWithSport(): Observable<List<Any>>
}
