/*
 * Callbacks the presenter calls once a news request finishes: a loaded item, which may be null, a
 * failure, or opening the company news fragment.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.network.response.NewsListItemResponse

interface ICompanyNewsItemView : IView<ICompanyNewsItemPresenter> {
    fun companyNewsUploaded(item: NewsListItemResponse?)
    fun companyNewsUploadedFailed()
    fun openCompanyNewsFragment()
}
