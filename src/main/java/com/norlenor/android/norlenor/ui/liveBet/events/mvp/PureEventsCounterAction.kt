/*
 * Compares the sequence counter of each socket message with the last one stored in the model and
 * resubscribes when a gap appears. A null counter is treated as 0. If a gap is found, the socket
 * is disconnected and a new getPureEvents stream, built from the same ids, callbacks and event
 * type, is passed to subscribeEvents.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import io.reactivex.Observable

internal class PureEventsCounterAction(
    private val model: LiveBetEventsModel,
    private val subscribeEvents: (Observable<List<Any>>) -> Unit,
    private val ids: String,
    private val champsId: String,
    private val itemsUpdatesCallback: (MutableList<Any>, Boolean) -> Unit,
    private val itemUpdatesCallback: (Int, LineResultsEventsDataObject?, MutableList<Any>) -> Unit,
    private val itemInsertCallback: (Int, Any?, MutableList<Any>) -> Unit,
    private val itemExtUpdatedCallback: (Int, LineResultsEventsDataObject?, MutableList<Any>) -> Unit,
    private val eventsType: EVENTS_TYPE
) : (Long?) -> Unit {

    override fun invoke(counterTmp: Long?) {
        val consistentCounter: Long = counterTmp ?: 0
        // Example: with 41 stored, an incoming 42 is accepted, while 44 or 41 causes a
        // resubscribe. A stored 0 accepts any value, so the first message only seeds the counter.
        if (model.counter != 0L && consistentCounter - model.counter != 1L) {
            model.socketManager.socketDisconnect()
            subscribeEvents(
                model.getPureEvents(
                    ids,
                    champsId,
                    itemsUpdatesCallback,
                    itemUpdatesCallback,
                    itemInsertCallback,
                    itemExtUpdatedCallback,
                    subscribeEvents,
                    eventsType = eventsType
                )
            )
        } else {
            // The counter is stored only on this path; the resubscribe path leaves model.counter
            // unchanged.
            model.counter = consistentCounter
        }
    }
}
