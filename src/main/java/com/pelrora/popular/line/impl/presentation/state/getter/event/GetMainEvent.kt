/*
 * Walks the state's sports tree three levels down: the sport from championshipId.sportId, then the
 * championship from championshipId, then the event from the EventId itself. It returns null as
 * soon as any level is absent.
 */
package com.pelrora.popular.line.impl.presentation.state.getter.event

import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.popular.line.impl.presentation.state.PopularLineItemsListState

internal fun PopularLineItemsListState.getMainEvent(
    mainEventId: EventId
): Event? = lineSports
    .value[mainEventId.championshipId.sportId]
    ?.championships
    ?.value
    ?.get(mainEventId.championshipId)
    ?.events
    ?.value
    ?.get(mainEventId)
