/*
 * Merges an incoming full-event snapshot into the current one. First FullBetsKFDataUpdater
 * refreshes the current event's fullBets from the new data. Then dependent events are reconciled
 * by idEvent: old dependents stay unless the update reports them inactive. Active incoming ones
 * update the matching old entry in place or are appended.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.merger

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.mergeWithoutDops
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.UpdateType
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.dataUpdater.FullBetsKFDataUpdater
import javax.inject.Inject

class ILiveDepsDataMergerImpl @Inject constructor(
    val dataUpdater: FullBetsKFDataUpdater,
) : ILiveDepsDataMerger {
    override fun merge(
        current: LineResultsEventsDataObject?,
        other: LineResultsEventsDataObject?,
    ): LineResultsEventsDataObject? {
        // current is changed in place here, not only the copy returned at the end.
        current?.let {
            val md =
                dataUpdater.updateDataMd(
                    currentEvent = current,
                    newEvent = other,
                )
            it.fullBets = ArrayList(md)
        }

        val oldDeps: List<LineResultsEventsDataObject> =
            current?.depFullEvents ?: emptyList()
        val newDeps: List<LineResultsEventsDataObject> =
            other?.depFullEvents ?: emptyList()

        val result: MutableList<LineResultsEventsDataObject> = mutableListOf()

        // Old dependents are seeded first, so a dependent missing from the update survives
        // unchanged.
        result.addAll(
            oldDeps
        )

        // Inactive or unknown-status deps are removed, active ones are merged or appended
        newDeps.forEach { event ->
            when (event.eventStatus) {
                null, EventStatus.EVENT_STATUS_FINAL.id, EventStatus.EVENT_STATUS_STOPPED.id -> {
                    // For example, old [A, B] with an incoming final B leaves [A]. An inactive id
                    // with no old match is ignored.
                    result.find { it.idEvent == event.idEvent }?.let {
                        result.remove(it)
                    }
                }
                else -> {
                    // Matches on idEvent and takes the first hit only.
                    val oldEvent = result.find { it.idEvent == event.idEvent }
                    // An unmatched active event is appended as it is. For example, old [A] and
                    // incoming active C give [A, C].
                    oldEvent?.let {
                        val mappedMd = dataUpdater.updateDataMd(
                            currentEvent = oldEvent,
                            newEvent = event,
                        )
                        // oldEvent comes from current.depFullEvents, so that object is changed in
                        // place as well.
                        oldEvent.fullBets = ArrayList(mappedMd)

                        oldEvent.mergeWithoutDops(
                            removeFastKfListItem = event,
                            updateType = UpdateType.REST,
                        )
                    } ?: result.add(event)
                }
            }
        }

        // A null current gives null even when other carries dependents.
        return current?.copy(
            depFullEvents = result,
        )
    }
}
