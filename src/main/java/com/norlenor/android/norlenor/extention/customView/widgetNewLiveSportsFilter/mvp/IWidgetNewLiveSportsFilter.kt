/*
 * Declares the live sports filter view: it takes sport items, checks a sport by id and returns an
 * Int?, takes callbacks for sport clicks and for the filter and save actions, and scrolls, shows
 * or hides itself.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.mvp

import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity.WidgetNewLiveToolBarDelegateDataEntity

interface IWidgetNewLiveSportsFilter {
    fun setSportItems(sportItems: List<WidgetNewLiveToolBarDelegateDataEntity>)
    fun setIsCheckedSportFilter()
    fun onSportClick(clickCallback: (sportId: Long?) -> Unit)
    fun checkSportItem(sportId: Long?): Int?
    fun doNotInModifiedProcess(doAction: () -> Unit)
    fun onFilterClick(callBack: () -> Unit)
    fun onSaveFilterSettings(callBack: () -> Unit)
    fun scrollToPosition(position: Int)
    fun show()
    fun hide()
}
