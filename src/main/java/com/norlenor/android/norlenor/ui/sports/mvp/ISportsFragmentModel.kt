/*
 * Declares the reactive data source of the sports screen: a stream of sport responses, a save of
 * such a list that only signals completion, and a stream of stored line sports.
 */
package com.norlenor.android.norlenor.ui.sports.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.db.room.entities.LineSportsFullItem
import com.norlenor.android.norlenor.network.response.SportResponse

import io.reactivex.Completable
import io.reactivex.Observable

interface ISportsFragmentModel : IModel {
    fun getSports(): Observable<List<SportResponse>>
    fun save(items: List<SportResponse>): Completable
    fun getLineSportsFromDB(): Observable<List<LineSportsFullItem>>
}
