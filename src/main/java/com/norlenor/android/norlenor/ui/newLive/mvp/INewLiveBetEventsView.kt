/*
 * Declares the screen contract bound to the live-events presenter: receiving loaded lists or
 * errors, exposing current adapter items, applying diff results and filling the sports filter bar.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

import androidx.recyclerview.widget.DiffUtil
import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity.WidgetNewLiveToolBarDelegateDataEntity

interface INewLiveBetEventsView : IView<INewLiveBetEventsPresenter> {
    /**
     * isFromDb defaults to false, so callers that omit it report the list as not from the
     * database.
     */
    fun viewIsUploaded(
        items: List<Any>,
        isSorted: Boolean,
        isFromDb: Boolean = false
    )

    fun viewUploadedFailed(error: Throwable)

    fun provideAdapterItems(): List<Any>

    fun updateItemDataWithDiff(diffResult: DiffUtil.DiffResult, newList: List<Any>)

    fun setupNewLiveFilter(listOfSports: List<WidgetNewLiveToolBarDelegateDataEntity>)

}
