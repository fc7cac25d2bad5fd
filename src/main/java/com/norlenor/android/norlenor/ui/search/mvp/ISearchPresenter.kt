/*
 * Presenter contract for search: a new query with line and live flags, and a next-page request
 * that also takes the current page and a no-argument callback.
 */
package com.norlenor.android.norlenor.ui.search.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface ISearchPresenter : IPresenter<ISearchView, ISearchModel> {
    fun search(textToSearch: String, isLine: Int, isLive: Int)

    fun getNextPage(isLine: Int, isLive: Int, currentPage: Int, increasePageCallback: () -> Unit)
}
