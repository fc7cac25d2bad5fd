/*
 * Bundles the model, a string of event ids, a championship id and five callbacks, and on each
 * invoke passes them to getPureEvents, returning the Observable it yields. It differs from the
 * plain list loader only in what fills the first argument and in the FAVORITE type, so a change to
 * getPureEvents' parameter list has to be made in each loader.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import io.reactivex.Observable

/**
 * Function object that loads favorite events; the shared getPureEvents call is reused with event
 * ids in place of sport ids.
 */
internal class LiveBetEventsModelGetFavoritesEventsLoader(
            private val  model : LiveBetEventsModel,
            private val  eventIds: String,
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
     * eventsType is the only named argument, and both ids are Strings, so swapping eventIds and
     * champsId would still compile.
     */
    override fun invoke(): (Observable<List<Any>>) {
        // eventIds takes the first positional slot that the plain list fills with sportsId;
        // EVENTS_TYPE.FAVORITE later routes new data through filterExtraEvents.
        return model
                    .getPureEvents(eventIds,
                                   champsId,
                                   itemsUpdatesCallback,
                                   itemUpdateCallback,
                                   itemInsertCallback,
                                   itemExtUpdatedCallback,
                                   subscribeEvents,
                                    eventsType = EVENTS_TYPE.FAVORITE
                    )
    }

}
