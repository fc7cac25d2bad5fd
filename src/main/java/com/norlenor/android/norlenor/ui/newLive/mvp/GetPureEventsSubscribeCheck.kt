/*
 * Runs a delayed socket keep-alive check on the model's updateHandler. Each invocation cancels any
 * pending check, stores a new runnable in model.runnableCheck10Sec and posts it after
 * Const.KEEP_ALIVE_CHECK_TIME. When the runnable fires it reloads events only if the socket is no
 * longer open. The check runs once per scheduling and does not repost itself.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

import com.norlenor.android.norlenor.const_.Const
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity.WidgetNewLiveToolBarDelegateDataEntity

import io.reactivex.Observable

private class GetPureEventsSubscribeCheck(
    private val model: NewLiveBetEventsModel,
    private val subscribeEvents: (Observable<List<Any>>) -> Unit,
    private val itemUpdatesCallback: (Int, LineResultsEventsDataObject, List<Any>) -> Unit,
    private val newLiveFilterBarUpdateCallback: ((List<WidgetNewLiveToolBarDelegateDataEntity>) -> Unit)?
):() -> Unit {
    override fun invoke() {
        scheduleCheck()
    }

    private fun scheduleCheck() {
        // Removing the earlier runnable first keeps at most one check pending. Repeated calls
        // therefore push the check later instead of stacking several.
        model.runnableCheck10Sec?.let {
            model.updateHandler?.removeCallbacks(it)
        }
        // The runnable is kept on the model so that later calls can find it and remove it.
        model.runnableCheck10Sec = Runnable {
            checkSocket(model, subscribeEvents, itemUpdatesCallback, newLiveFilterBarUpdateCallback)
        }
        model.runnableCheck10Sec?.let {
            model.updateHandler?.postDelayed(
                it,
                Const.KEEP_ALIVE_CHECK_TIME
            )
        }
    }

    // Reconnects and resubscribes when the socket was closed meanwhile.
    private fun checkSocket(
        model: NewLiveBetEventsModel,
        subscribeEvents: (Observable<List<Any>>) -> Unit,
        itemUpdatesCallback: (Int, LineResultsEventsDataObject, List<Any>) -> Unit,
        function: ((List<WidgetNewLiveToolBarDelegateDataEntity>) -> Unit)?
    ) {
        // When the socket is still open, nothing happens.
        if (!model.socketManager.socketIsOpen()) {
            // The socket is disconnected before getPureEvents is called, and the new Observable is
            // passed to subscribeEvents.
            model.socketManager.socketDisconnect()
            subscribeEvents(
                model.getPureEvents(
                    itemUpdatesCallback,
                    subscribeEvents,
                    newLiveFilterBarUpdateCallback = function
                )
            )
        }
    }
}
