/*
 * Holds everything one load needs: the model, the sport and championship ids, and five callbacks.
 * On each invoke it hands them unchanged to the model's getPureEvents and returns the Observable
 * that call yields. Nothing is cached between calls, so each invoke calls getPureEvents again and
 * returns whatever Observable it gives that time.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import io.reactivex.Observable

/**
 * Function object that loads the plain event list for a sport and championship through
 * getPureEvents, so callers can defer or repeat the load by invoking it.
 */
internal class LiveBetEventsModelGetEventsWithDbLoader(
            private val  model : LiveBetEventsModel,
            private val  sportsId: String,
            private val  champsId: String,
            private val  itemsUpdatesCallback: ((
            list: List<Any>, restore: Boolean
    ) -> Unit),
            private val  itemUpdateCallback: (
            eventId : Int,
            newItem: LineResultsEventsDataObject,
            list: List<Any>
    ) -> Unit,
            private val  itemInsertCallback: (
            i: Int,
            event: Any,
            list: List<Any>
    ) -> Unit,
            private val  itemExtUpdatedCallback: (
            eventId : Int,
            newEvent: LineResultsEventsDataObject,
            list: List<Any>
    ) -> Unit,
            private val  subscribeEvents:((
            disposableNewData: Observable<List<Any>>
    ) -> Unit)

): () -> Observable<List<Any>>
{

    /**
     * Arguments after champsId are positional and must stay in getPureEvents' order: update, then
     * insert, then extended update. The update and extended-update callbacks share one type, so
     * swapping them would still compile.
     */
    override fun invoke(): (Observable<List<Any>>) {
                    // sportsId goes in the first position and the type is EVENT_LIST; the list is
                    // passed on to the update step without filterExtraEvents.
                    return model
                    .getPureEvents(sportsId ,
                                   champsId,
                                   itemsUpdatesCallback,
                                   itemUpdateCallback,
                                   itemInsertCallback,
                                   itemExtUpdatedCallback,
                                   subscribeEvents,
                         eventsType = EVENTS_TYPE.EVENT_LIST)
    }

}
