/*
 * Converts a BetId into a BetCompositeId, converting the nested event id with toLong and copying
 * ps and lvt.
 */
package bc.modules.features.api.external.events.mappers

import com.tortavan.modules.features.api.events.model.BetCompositeId
import com.pelrora.linever2.data.entity.BetId

fun BetId.asCompositeId(): BetCompositeId {
    return BetCompositeId(
        eventId = idEvent.eventId.toLong(),
        ps = ps,
        lvt = lvt,
    )
}
