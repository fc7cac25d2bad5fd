/*
 * Converts template groups keyed by template id into an event's OutcomeGroups. Each entry gets
 * rows from createOutcomeRows and a group id scoped to the event, and the receiver's iteration
 * order is kept.
 */
package com.pelrora.live.api.domain.mappers.outcome

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeGroup
import com.pelrora.line.api.domain.models.outcome.OutcomeGroupId
import com.pelrora.line.api.domain.models.outcome.OutcomeGroups
import com.pelrora.line.impl.data.repositories.mappers.createOutcomeRows
import com.pelrora.settings.api.domain.model.KfDisplayType
import com.pelrora.templates.api.domain.models.TemplateId
import com.pelrora.templates.api.domain.models.Templates
import com.pelrora.templates.api.domain.models.templatedata.TemplateGroup

fun Map<TemplateId, TemplateGroup>.createOutcomeGroups(
    eventId: EventId,templates: Templates,kfDisplayType: KfDisplayType,isOdinarsOnly:Boolean
): OutcomeGroups {
    // An empty template set gives no groups even when the receiver map has entries.
    if(templates.items.isEmpty()){
        return OutcomeGroups(emptyMap())
    }
    // LinkedHashMap keeps groups in the receiver's iteration order.
    val groups = LinkedHashMap<OutcomeGroupId, OutcomeGroup>()
    for ((key, value) in this) {
        val outcomeRows = value.createOutcomeRows(
            id = key,
            templatesDomain = templates,
            eventId = eventId,
            kfDisplayType = kfDisplayType,
            isOdinarsOnly = isOdinarsOnly
            )
        // Pairing the event with the template key keeps the same template distinct across events.
        val outcomeGroupId = OutcomeGroupId(eventId, key)
        // A null name becomes "" and a null order becomes 0. A group is open only when isOpen is
        // exactly 1, so null or any other value means closed.
        groups[outcomeGroupId] = OutcomeGroup(
            outcomeGroupId,
            value.name ?: "",
            value.order ?: 0,
            value.isOpen == 1,
            outcomeRows
        )
    }
    return OutcomeGroups(groups)
}
