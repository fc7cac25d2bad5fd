/*
 * Keys one piece of outcomes group data by event, template, optional row and a string value, with
 * equality and hashing over all four fields.
 */
package com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.rows.LineScoreboardOutcomesGroupDataRowId
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * A null rowId and a set rowId give unequal keys, even when the other fields match.
 */
data class LineScoreboardOutcomesGroupDataId(
    val eventId: EventId,
    val templateId: TemplateId,
    val rowId: LineScoreboardOutcomesGroupDataRowId?,
    val value: String,
)
