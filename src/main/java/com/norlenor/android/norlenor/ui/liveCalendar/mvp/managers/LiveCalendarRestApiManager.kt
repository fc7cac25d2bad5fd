/*
 * Fetches the live calendar for a date through a service from createService, running the request
 * on the IO scheduler and emitting on the Android main thread.
 */
package com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import com.norlenor.android.norlenor.network.services.LiveCalendarRestApiService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LiveCalendarRestApiManager : ILiveCalendarRestApiManager {
    val service = createService(LiveCalendarRestApiService::class.java)

    override fun getLiveCalendar(date: String) : Observable<BaseResponse<SportsResponse>> {
        return service.getLiveCalendar(date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map{ serverResponse ->
                serverResponse.data?.error
                // This runs on the main thread because map follows observeOn; if checkGlobalError
                // throws, subscribers get onError and no response is emitted.
                checkGlobalError(serverResponse.data)
                serverResponse
            }
    }
}
