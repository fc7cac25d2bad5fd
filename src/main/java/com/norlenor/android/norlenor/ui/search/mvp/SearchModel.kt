/*
 * Runs the search network request. It wraps the SearchService call in a connectivity check,
 * subscribes on the IO scheduler and delivers on the main thread. Each response goes through a
 * global error check and is then emitted unchanged.
 */
package com.norlenor.android.norlenor.ui.search.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SearchResponse
import com.norlenor.android.norlenor.network.services.SearchService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SearchModel @Inject constructor() : ISearchModel {

    /**
     * Created once, when the model is constructed, and reused by every search call.
     */
    val service = createService(SearchService::class.java)

    override fun search(message: String, page: String, isLine: Int, isLive: Int): Observable<BaseResponse<SearchResponse>> {
        return checkNetworkIsConnected(service.search(message, page, isLine, isLive))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // This runs on the main thread because it follows observeOn. If checkGlobalError
                // throws, RxJava turns the exception into onError for the subscriber instead of
                // emitting the response.
                checkGlobalError(it.data)
                it
            }
    }
}
