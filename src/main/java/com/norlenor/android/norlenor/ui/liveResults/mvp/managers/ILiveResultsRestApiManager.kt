/*
 * Contract for fetching live sports results from the REST backend, either with no argument or with
 * an md value passed along.
 */
package com.norlenor.android.norlenor.ui.liveResults.mvp.managers

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SportsResponse

import io.reactivex.Observable

interface ILiveResultsRestApiManager {
    fun getLiveResults(): Observable<BaseResponse<SportsResponse>>
    fun getLiveResults(md: Long): Observable<BaseResponse<SportsResponse>>
}
