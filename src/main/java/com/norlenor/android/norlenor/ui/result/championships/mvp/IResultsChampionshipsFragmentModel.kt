/*
 * Extends the main results model with two streams of mixed lists: one loaded for a date and idsSp
 * string, one from filtering championships.
 */
package com.norlenor.android.norlenor.ui.result.championships.mvp

import com.norlenor.android.norlenor.ui.result.mainResults.mvp.IMainResultsFragmentModel
import io.reactivex.Observable

interface IResultsChampionshipsFragmentModel : IMainResultsFragmentModel {
    fun getResultsChampionshipsWithDate(data : String, idsSp : String) : Observable<List<Any>>

    fun filterChampionships() : Observable<List<Any>>
}
