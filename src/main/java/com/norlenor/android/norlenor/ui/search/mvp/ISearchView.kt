/*
 * Callbacks the presenter drives on the search screen. First-page results and next-page results
 * arrive separately for live and for line. Failures are reported with an optional message, and for
 * next pages also with the kind's flags. Other calls record the query among recent searches and
 * switch to the live or the line tab.
 */
package com.norlenor.android.norlenor.ui.search.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface ISearchView : IView<ISearchPresenter> {

    fun searchLiveResultsUploaded(items: List<Any>, searchText: String)

    fun searchLineResultsUploaded(items: List<Any>, searchText: String)

    fun nextPageLiveResultsUploaded(items: List<Any>, searchText: String)

    fun nextPageLineResultsUploaded(items: List<Any>, searchText: String)

    fun nextPageResultsUploadedFailed(message: String ?= null, isLive: Int = 0, isLine: Int = 0)

    fun searchResultsUploadedFailed(message: String ?= null)

    fun addSearchToRecentlyUsedList()

    fun openLive()

    fun openLine()
}
