/*
 * Declares the local store for line sports: an observable read of stored full items, a save that
 * takes nullable network sport responses, and a close hook.
 */
package com.norlenor.android.norlenor.ui.line.sport.mvp.managers

import com.norlenor.android.norlenor.db.room.entities.LineSportsFullItem
import com.norlenor.android.norlenor.network.response.SportResponse

import io.reactivex.Completable
import io.reactivex.Observable

interface ILineDBManager {
    fun getLineSports(): Observable<List<LineSportsFullItem>>
    fun save(items: List<SportResponse>?): Completable
    fun close()
}
