/*
 * Declares the data source for the sports results screen, adding a date-based sports query to the
 * shared results model.
 */
package com.norlenor.android.norlenor.ui.result.sports.mvp

import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.ui.result.mainResults.mvp.IMainResultsFragmentModel
import io.reactivex.Observable

interface IResultSportsFragmentModel : IMainResultsFragmentModel {
    fun getSportsWithDate(data: String?): Observable<List<SportResponse>?>
}
