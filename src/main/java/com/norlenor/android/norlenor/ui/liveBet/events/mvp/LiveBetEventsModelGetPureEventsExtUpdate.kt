/*
 * Handles one batch of new events for a model and an eventsType, both fixed at construction. Every
 * invoke ends in a single updateNewDataWithDb call that receives only the update and insert
 * callbacks.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import java.util.ArrayList

/**
 * Same as the variant with three callbacks, but without the extended-update callback.
 */
internal class LiveBetEventsModelGetPureEventsExtUpdate(
           private val eventsType: EVENTS_TYPE,
           private val model: LiveBetEventsModel,
           private val   itemUpdatesCallback : (i:Int, newEvent : LineResultsEventsDataObject, list : List<Any>) -> Unit,
           private val   itemInsertCallback: (i:Int, any: Any, list : List<Any>) -> Unit,


): (ArrayList<LineResultsEventsDataObject>) -> Unit{
    /**
     * Filtering matches the three-callback variant: EVENT_LIST is passed as is, the others go
     * through filterExtraEvents.
     */
    override fun invoke(it: ArrayList<LineResultsEventsDataObject>) {
        // The when must cover every EVENTS_TYPE, so a new type will not compile here until it has
        // a branch.
        val newDataFiltred = when (eventsType) {
            EVENTS_TYPE.EVENT_LIST -> it
            EVENTS_TYPE.FAVORITE -> model.filterExtraEvents(it)
            EVENTS_TYPE.POPULAR -> model.filterExtraEvents(it)
        }
        // The extended-update callback is left at its default value
        model.updateNewDataWithDb(newDataFiltred, itemUpdatesCallback, itemInsertCallback, eventsType = eventsType)
    }
}
