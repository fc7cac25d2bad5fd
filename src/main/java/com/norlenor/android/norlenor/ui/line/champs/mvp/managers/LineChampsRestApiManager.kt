/*
 * Fetches championships for a sport through the line REST service. The request runs on the IO
 * scheduler and its results are delivered on the Android main thread.
 */
package com.norlenor.android.norlenor.ui.line.champs.mvp.managers

import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import com.norlenor.android.norlenor.network.services.LineRestApiService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LineChampsRestApiManager : ILineChampsRestApiManager {

    /**
     * Created once per manager instance by createService from the service interface, and every
     * request goes through it.
     */
    val service: LineRestApiService = createService(LineRestApiService::class.java)

    /**
     * sportId must not be null: the !! throws NullPointerException when this method is called,
     * before any Observable exists.
     */
    override fun getLineChamps(sportId: String?): Observable<BaseResponse<SportsResponse>> = service
            .getChampionships(sportId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
