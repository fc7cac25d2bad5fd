/*
 * Loads popular live events for one championship by handing its stored model, championship id and
 * callbacks to the model's getPureEvents with the POPULAR event type. Because the class implements
 * a function type, callers can invoke an instance like a plain function, and each call repeats the
 * same delegation.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import io.reactivex.Observable

/**
 * Everything the constructor takes is only stored here and passed on unchanged in invoke,
 * including a null champsId.
 */
internal class LiveBetEventsModelGetPopularLoader(
            private val  model : LiveBetEventsModel,
            private val  champsId: String?,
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
     * Returns getPureEvents' Observable directly. Named arguments make the call independent of
     * that method's parameter order. Only eventsType is fixed.
     */
    override fun invoke(): (Observable<List<Any>>) {
        // The first argument is left at its default value
        return model
                    .getPureEvents(champsId = champsId,
                                   itemsUpdatesCallback = itemsUpdatesCallback,
                                   itemUpdatesCallback = itemUpdateCallback,
                                   itemInsertCallback = itemInsertCallback,
                                   itemExtUpdatedCallback = itemExtUpdatedCallback,
                                   subscribeEvents = subscribeEvents,
                                    eventsType = EVENTS_TYPE.POPULAR)
    }

}
