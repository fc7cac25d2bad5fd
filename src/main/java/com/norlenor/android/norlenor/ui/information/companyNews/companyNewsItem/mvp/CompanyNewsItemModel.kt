/*
 * Fetches one news item by id from the information service, wrapping the request in a connectivity
 * check, running it on the IO scheduler and delivering results on the Android main thread before
 * handing the unchanged response to the presenter.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.NewsListItemResponse
import com.norlenor.android.norlenor.network.services.InformationService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CompanyNewsItemModel
@Inject constructor() : ICompanyNewsItemModel {

    val service = createService(InformationService::class.java)

    // Schedulers are applied here, so every operator and callback the presenter chains after this
    // runs on the main thread.
    override fun getNewsItem(id: Long): Observable<BaseResponse<NewsListItemResponse>> =
        checkNetworkIsConnected(service.getItemNews(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it.data?.error
                checkGlobalError(it.data)
                return@map it
            }

}
