/*
 * Immutable record tying one outcome group to its event and template, with its type, name, default
 * state, visibility, sort order and data payload.
 */
package com.pelrora.lineScoreboard.api.domain.models.outcomeGroup

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.LineScoreboardOutcomesGroupData
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * Generated equals and copy cover all eight fields, so groups that differ only in order or
 * visibility compare unequal.
 */
data class LineScoreboardOutcomesGroup(
    val eventId: EventId,
    val templateId: TemplateId,
    val outcomeGroupType: LineScoreboardOutcomesGroupType,
    val outcomeGroupName: LineScoreboardOutcomesGroupName,
    val outcomeGroupState: LineScoreboardOutcomesGroupDefaultState,
    val outcomeGroupVisibility: LineScoreboardOutcomesGroupVisibility,
    val outcomeGroupOrder: LineScoreboardOutcomesGroupOrder, // для сортировки
    val outcomeGroupData: LineScoreboardOutcomesGroupData,
)
