/*
 * Callbacks that deliver news pages or category lists, or their errors. For news, id_cat is the
 * requested category; for categories, it is the default one to select.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.network.response.NewsCategory
import com.norlenor.android.norlenor.network.response.NewsItemResponse

interface ICompanyNewsView : IView<ICompanyNewsPresenter> {
    fun companyNewsUploaded(items: List<NewsItemResponse>?, categories: List<NewsCategory>?, id_cat: Long?, page: Int)
    fun companyNewsUploadedFailed(error: Throwable)
    fun newsCategoryLoaded(categories: List<NewsCategory>, id_cat: Long)
    fun newsCategoryLoadedFailed(error: Throwable)
}
