/*
 * Restarts a delayed socket check each time it is invoked, so the check runs only after
 * Const.KEEP_ALIVE_CHECK_TIME passes with no further call. If that check finds the socket closed,
 * it disconnects and resubscribes with a new getPureEvents stream, the same path
 * PureEventsCounterAction takes on a counter gap.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.const_.Const
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import io.reactivex.Observable

internal class PureEventsKeepAliveAction(
    private val model: LiveBetEventsModel,
    private val subscribeEvents: (Observable<List<Any>>) -> Unit,
    private val ids: String,
    private val champsId: String,
    private val itemsUpdatesCallback: (MutableList<Any>, Boolean) -> Unit,
    private val itemUpdatesCallback: (Int, LineResultsEventsDataObject?, MutableList<Any>) -> Unit,
    private val itemInsertCallback: (Int, Any?, MutableList<Any>) -> Unit,
    private val itemExtUpdatedCallback: (Int, LineResultsEventsDataObject?, MutableList<Any>) -> Unit,
    private val eventsType: EVENTS_TYPE
) : () -> Unit {

    private fun checkSocket() {
        // An open socket leaves everything as it is, and no further check is scheduled from here.
        if (!model.socketManager.socketIsOpen()) {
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
        }
    }

    override fun invoke() {
        // Removing the pending runnable first keeps a single check queued; without it, each call
        // would add another delayed check.
        model.runnableCheck10Sec?.let { model.updateHandler?.removeCallbacks(it) }
        model.runnableCheck10Sec = Runnable {
            checkSocket()
        }
        model.runnableCheck10Sec?.let {
            // If updateHandler is null, nothing is posted and the check never runs.
            model.updateHandler?.postDelayed(it, Const.KEEP_ALIVE_CHECK_TIME)
        }
    }
}
