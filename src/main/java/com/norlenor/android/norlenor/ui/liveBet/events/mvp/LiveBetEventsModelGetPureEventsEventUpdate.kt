/*
 * Invoked with each ArrayList of new events. eventsType is fixed at construction and decides
 * whether the batch is filtered. The batch then reaches the model's updateNewDataWithDb with the
 * three callbacks and the same type, so every effect comes from the model and those callbacks.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import java.util.ArrayList

/**
 * Handles a batch of new events: filters it by event type and merges it into the stored data,
 * forwarding all three item callbacks.
 */
internal class LiveBetEventsModelGetPureEventsEventUpdate(
           private val eventsType: EVENTS_TYPE,
           private val model: LiveBetEventsModel,
           private val   itemUpdatesCallback : (i:Int, newEvent : LineResultsEventsDataObject, list : List<Any>) -> Unit,
           private val   itemInsertCallback: (i:Int, any: Any, list : List<Any>) -> Unit,
           private val   itemExtUpdatedCallback : (i: Int, newEvent : LineResultsEventsDataObject, list : List<Any>) -> Unit,
): (ArrayList<LineResultsEventsDataObject>) -> Unit{
    override fun invoke(it: ArrayList<LineResultsEventsDataObject>) {
        // The when is exhaustive over EVENTS_TYPE; adding a type breaks compilation here until it
        // is handled.
        val newDataFiltred = when (eventsType) {
            // The plain list keeps every event; only favorite and popular batches go through
            // filterExtraEvents.
            EVENTS_TYPE.EVENT_LIST -> it
            EVENTS_TYPE.FAVORITE -> model.filterExtraEvents(it)
            EVENTS_TYPE.POPULAR -> model.filterExtraEvents(it)
        }
        // Callbacks are passed positionally in the order update, insert, extended update; update
        // and extended update share one type, so a swap would still compile.
        model.updateNewDataWithDb(newDataFiltred, itemUpdatesCallback, itemInsertCallback, itemExtUpdatedCallback, eventsType)
    }
}
