/*
 * Contract for fetching one news item by id, emitted as an Observable of the wrapped network
 * response.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.NewsListItemResponse

import io.reactivex.Observable

interface ICompanyNewsItemModel : IModel {
    fun getNewsItem(id: Long): Observable<BaseResponse<NewsListItemResponse>>
}
