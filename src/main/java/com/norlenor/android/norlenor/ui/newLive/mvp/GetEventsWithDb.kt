/*
 * Wraps the model's getPureEvents in a no-argument function that returns the events Observable.
 * The item-update callback, the subscriber used for later reloads and the optional filter bar
 * updater are bound once at construction and passed again on every invocation.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity.WidgetNewLiveToolBarDelegateDataEntity

import io.reactivex.Observable

private class GetEventsWithDb(
    private val model: NewLiveBetEventsModel,
    private val itemUpdateCallback: (Int, LineResultsEventsDataObject, List<Any>) -> Unit,
    private val subscribeEvents: (Observable<List<Any>>) -> Unit,
    private val newLiveFilterBarUpdateCallback: ((List<WidgetNewLiveToolBarDelegateDataEntity>) -> Unit)?
) :
    () -> Observable<List<Any>> {
    override fun invoke(): Observable<List<Any>> {
        return model.getPureEvents(
            itemUpdateCallback,
            subscribeEvents,
            newLiveFilterBarUpdateCallback = newLiveFilterBarUpdateCallback
        )
    }

}
