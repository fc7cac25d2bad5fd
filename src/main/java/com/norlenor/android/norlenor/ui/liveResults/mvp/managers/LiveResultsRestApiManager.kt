/*
 * Passes both live results requests straight to a service built by createService and returns its
 * observables unchanged. No threading, mapping or error handling happens here, so callers must
 * choose schedulers and handle failures.
 */
package com.norlenor.android.norlenor.ui.liveResults.mvp.managers

import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import com.norlenor.android.norlenor.network.services.LiveResultsRestApiService

import io.reactivex.Observable

class LiveResultsRestApiManager :
    ILiveResultsRestApiManager {
    val service =
        createService(LiveResultsRestApiService::class.java)

    override fun getLiveResults():
        Observable<BaseResponse<SportsResponse>> =
        service.getLiveResults()

    override fun getLiveResults(md: Long): Observable<BaseResponse<SportsResponse>> =
        service.getLiveResults(md)
}
