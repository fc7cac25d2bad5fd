/*
 * Fetches line sports from LineRestApiService on the io scheduler, passes the response data
 * through checkGlobalError and unwraps the sports list. It then delivers the list on the Android
 * main thread.
 */
package com.norlenor.android.norlenor.ui.line.sport.mvp.managers

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.ErrorDataResponse
import com.norlenor.android.norlenor.network.response.ListSportsResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.network.services.LineRestApiService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LineSportsRestApiManager: ILineSportsRestApiManager {
    /**
     * The service is created once for each manager instance and reused on every call.
     */
    val service = createService(LineRestApiService::class.java)
    override fun getLineSports(): Observable<List<SportResponse>> {
        return service.getSports()
            .subscribeOn(Schedulers.io())
            .map {
                it.data?.error
                // The same response data is read as ListSportsResponse and cast to
                // ErrorDataResponse; checkGlobalError sees it before the sports list is taken.
                checkGlobalError(it.data as ErrorDataResponse?)
                it
            }
            .map {it.data?.sports ?: ArrayList()}
            .observeOn(AndroidSchedulers.mainThread())
    }
}
