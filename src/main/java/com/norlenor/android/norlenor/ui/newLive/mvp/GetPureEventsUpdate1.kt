/*
 * Adapts a list of LineResultsEventsDataObject to the model's updateNewDataWithDb. It binds the
 * item-update callback and the optional filter bar callback, so the list can be passed wherever a
 * one-argument consumer is expected.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity.WidgetNewLiveToolBarDelegateDataEntity

private class GetPureEventsUpdate1(
    private val model: NewLiveBetEventsModel,
    private val itemUpdatesCallback: (Int, LineResultsEventsDataObject, List<Any>) -> Unit,
    private val newLiveFilterBarUpdateCallback: ((List<WidgetNewLiveToolBarDelegateDataEntity>) -> Unit)?
) :
    (ArrayList<LineResultsEventsDataObject>) -> Unit {
    override fun invoke(t1: ArrayList<LineResultsEventsDataObject>) {
        model.updateNewDataWithDb(t1, itemUpdatesCallback, newLiveFilterBarUpdateCallback)
    }

}
