/*
 * Operations the presenter calls on the live results fragment to show items, report a failed load,
 * apply filter results and expand or collapse championships.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface IKmmLiveResultsFragmentView : IView<IKmmLiveResultsFragmentPresenter> {

    fun getLiveBetEventsTitle(): String?

    fun expandOrCollapse(champId: Long)

    fun onItemsLoadedFailed()

    fun isHidden(): Boolean

    fun filterSuccess(items: List<Any>)

    fun enableMenuItems(isFiltered: Boolean?)

    fun submitItemsToAdapter(items: List<Any>)
}
