/*
 * View contract for the live bet events list: index-based inserts and updates, whole-list uploads,
 * DiffUtil-driven updates, and signals for empty favorites and failures.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import androidx.recyclerview.widget.DiffUtil

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

interface ILiveBetEventsView: IView<ILiveBetEventsPresenter> {
    fun insertItem(index: Int, item: Any, items: List<Any>)
    fun updateItemData(index: Int, item: LineResultsEventsDataObject, items: List<Any> = ArrayList())
    /**
     * The body is empty by default, so an implementer may ignore ext updates, and the items
     * argument defaults to an empty list.
     */
    fun updateItemExt(index: Int, item: LineResultsEventsDataObject, items: List<Any> = ArrayList()) {}
    fun viewIsUploaded(items: List<Any>, isSorted: Boolean, isFromDb: Boolean = false)
    fun provideAdapterItems(): List<Any>
    fun updateItemDataWithDiff(diffResult: DiffUtil.DiffResult, newList: List<Any>)
    fun favoritesIsEmpty()
    fun viewUploadedFailed(error: Throwable)
}
