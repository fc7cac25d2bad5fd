/*
 * Contract for the results data source: it loads championship lists as an Observable and reports
 * later changes through two callbacks, one for new items and one for removed ids.
 */
package com.norlenor.android.norlenor.ui.result.mvp

import com.norlenor.android.norlenor.base.mvp.IModel

import io.reactivex.Observable

interface IResultsFragmentModelModel : IModel {

    fun detachModel() {
    }

    /**
     * date defaults to empty here, so callers may pass only forcedUpdate by name.
     */
    fun getChampionships(date: String = "", forcedUpdate: Boolean): Observable<List<Any>>

    fun updateChampionships(
        presenterItemsChangedCallback: (List<Any>) -> Unit,
        removeItemsCallback: (List<Long>, List<Long>) -> Unit,
        date: String = ""
    )

}
