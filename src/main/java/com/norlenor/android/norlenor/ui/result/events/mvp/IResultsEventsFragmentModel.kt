/*
 * Model contract for the results events screen. getChampionships loads the items once,
 * updateChampionships registers callbacks for later changes and removals, and detachModel and
 * resetMd stop or reset that state.
 */
package com.norlenor.android.norlenor.ui.result.events.mvp

import com.norlenor.android.norlenor.ui.result.mainResults.mvp.IMainResultsFragmentModel
import io.reactivex.Observable

interface IResultsEventsFragmentModel : IMainResultsFragmentModel {

    fun getChampionships(date: String = "", idsSp: String? = null, idsChamp: String? = null, forcedUpdate: Boolean): Observable<List<@JvmSuppressWildcards Any>>

    fun updateChampionships(presenterItemsChangedCallback: (List<Any>) -> Unit, removeItemsCallback: (List<Long>, List<Long>) -> Unit, date: String, idsSp: String?, idsChamp: String?)

    fun resetMd()

    fun detachModel()

}
