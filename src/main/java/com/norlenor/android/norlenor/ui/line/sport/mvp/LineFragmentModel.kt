/*
 * Supplies sports data to the line screen: the REST manager fetches the sports list and the
 * database manager reads or stores the local copy. The network request is wrapped by
 * checkNetworkIsConnected, subscribed on the IO scheduler and delivered on the Android main
 * thread, so presenters can touch views in their callbacks.
 */
package com.norlenor.android.norlenor.ui.line.sport.mvp

import com.norlenor.android.norlenor.db.room.entities.LineSportsFullItem
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.ui.line.sport.mvp.managers.LineDBManager
import com.norlenor.android.norlenor.ui.line.sport.mvp.managers.LineSportsRestApiManager
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LineFragmentModel @Inject constructor() : ISportsFragmentModel {

    val restApiManager = LineSportsRestApiManager()
    val dbManager = LineDBManager()


    override fun getLineSportsFromDB(): Observable<List<LineSportsFullItem>> {
        return dbManager.getLineSports()
    }

    override fun getSports(): Observable<List<SportResponse>> {
        return checkNetworkIsConnected(restApiManager.getLineSports())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The database manager's Completable is returned without schedulers; callers pick threads, as
     * saveSportList does.
     */
    override fun save(items: List<SportResponse>): Completable =
        dbManager.save(items)


}
