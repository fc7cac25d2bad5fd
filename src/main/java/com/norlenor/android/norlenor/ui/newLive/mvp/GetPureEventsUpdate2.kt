/*
 * Takes an ArrayList of LineResultsEventsDataObject and forwards it to the model's
 * updateNewDataWithDb. The item-update callback and the nullable filter bar callback are fixed
 * when this is constructed, so callers supply only the list.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity.WidgetNewLiveToolBarDelegateDataEntity

private class GetPureEventsUpdate2(
    private val model: NewLiveBetEventsModel,
    private val itemUpdatesCallback: (Int, LineResultsEventsDataObject, List<Any>) -> Unit,
    private val newLiveFilterBarUpdateCallback: ((List<WidgetNewLiveToolBarDelegateDataEntity>) -> Unit)?
) :
    (ArrayList<LineResultsEventsDataObject>) -> Unit {
    override fun invoke(t: ArrayList<LineResultsEventsDataObject>) {
        model.updateNewDataWithDb(t, itemUpdatesCallback, newLiveFilterBarUpdateCallback)
    }
}
