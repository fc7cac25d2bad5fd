/*
 * Checks the sequence counter that arrives with socket messages. While values arrive in order it
 * stores each one on the model; on any other value it disconnects the socket and hands a freshly
 * loaded events Observable to subscribeEvents.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity.WidgetNewLiveToolBarDelegateDataEntity

import io.reactivex.Observable

private class GetPureEventsCounterUpdate(
    private val model: NewLiveBetEventsModel,
    private val subscribeEvents: (Observable<List<Any>>) -> Unit,
    private val itemUpdatesCallback: (Int, LineResultsEventsDataObject, List<Any>) -> Unit,
    private val newLiveFilterBarUpdateCallback: ((List<WidgetNewLiveToolBarDelegateDataEntity>) -> Unit)?
):(Long?) -> Unit {
    // A skipped counter value means lost messages, so the events are reloaded.
    override fun invoke(p1: Long?) {
        // A null counter is treated as 0. Unless model.counter is still 0, that fails the step
        // check and forces a reload.
        val counter = p1 ?: 0L
        // The first value is accepted while model.counter is 0; after that only a step of exactly
        // one passes. Stored 41 with incoming 42 updates the counter, while incoming 44 or 41
        // reloads.
        if (model.counter == 0L || counter - model.counter == 1L) {
            model.counter = counter
        } else {
            model.socketManager.socketDisconnect()
            subscribeEvents(model.getPureEvents(itemUpdatesCallback, subscribeEvents, newLiveFilterBarUpdateCallback = newLiveFilterBarUpdateCallback))
        }
    }
}
