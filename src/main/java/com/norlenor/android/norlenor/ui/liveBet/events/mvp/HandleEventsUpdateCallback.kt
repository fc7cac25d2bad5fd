/*
 * Wraps EventMapHelper.updateNewData as a one-argument callback that merges an incoming event list
 * into the model's full event list.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.bet.EventMapHelper
import java.util.ArrayList

internal class HandleEventsUpdateCallback(
    private val model: LiveBetEventsModel,
    private val presenterCallback: (type: Int, event: LineResultsEventsDataObject) -> Unit
) : (ArrayList<LineResultsEventsDataObject>) -> Unit {

    override fun invoke(eventList: ArrayList<LineResultsEventsDataObject>) {
        // model.fullEventList is read when the callback runs, not when it is built, and
        // presenterCallback is passed through unchanged, so whatever updateNewData reports goes
        // straight to the presenter.
        EventMapHelper.updateNewData(
            eventList,
            model.fullEventList,
            presenterCallback
        )
    }
}
