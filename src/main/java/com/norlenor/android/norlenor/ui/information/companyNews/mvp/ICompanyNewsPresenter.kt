/*
 * Presenter contract for company news: it loads news pages, categories or popular items, and
 * returns the categories cached from the latest page.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.network.response.NewsCategory

interface ICompanyNewsPresenter: IPresenter<ICompanyNewsView, ICompanyNewsModel> {
    fun getCategoriesList(): List<NewsCategory>?
    fun getCompanyNews(page: Int = 1, cat: Long?, path: String? = null)
    fun getCompanyNewsCategories()
    fun getPopularCompanyNews()
}
