/*
 * Data source for the company news screen. Each call returns an RxJava Observable of a
 * BaseResponse holding popular news, a news page filtered by optional category and path, or
 * categories.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.NewsCategory
import com.norlenor.android.norlenor.network.response.NewsListResponse
import io.reactivex.Observable

interface ICompanyNewsModel : IModel {
    fun getPopular(): Observable<BaseResponse<NewsListResponse>>
    fun getNews(page: Int = 1, cat: Long? = null, path: String? = null): Observable<BaseResponse<NewsListResponse>>
    fun getCategories(): Observable<BaseResponse<List<NewsCategory>>>
}
