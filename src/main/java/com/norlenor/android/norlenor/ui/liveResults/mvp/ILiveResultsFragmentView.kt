/*
 * The view contract the presenter drives. It covers full loads with a nullable filter flag, load
 * failure and appending further elements.
 */
package com.norlenor.android.norlenor.ui.liveResults.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface ILiveResultsFragmentView : IView<ILiveResultsFragmentPresenter> {

    fun onItemsLoaded(items: List<Any>?, isFiltered: Boolean?)

    fun onItemsLoadedFailed()

    fun addElements(chmps: List<Any>)
}
